/*
 * Loads a list of items for the id passed in the fragment's arguments and shows them in the
 * layout's ListView. onCreateView finds the list and calls fillAdapter. fillAdapter runs only when
 * AppStatus reports the device online: it shows a modal progress dialog and fetches and parses
 * JSON into items on a worker thread. It then returns to the UI thread to dismiss the dialog and
 * install a CustomAdapter in mode 2. Offline, no request is made and the list stays empty.
 */
package com.rennovik.voc;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class gridlist extends android.support.v4.app.Fragment {
	private View view;	
	public News CustomListView = null;
	ListView list;
	CustomAdapter adapter;
	JSONArray datam = null;
	public ArrayList<ListModel> CustomListViewValuesArr = new ArrayList<ListModel>();
	ArrayList<ListModel> items;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.gridlist, container, false);
		list = (ListView) view.findViewById(android.R.id.list);
		fillAdapter();
		return view;
	}

	private ProgressDialog mProgress;	
	private void fillAdapter() {
		items = new ArrayList<ListModel>();		
		if (AppStatus.getInstance(getActivity().getApplicationContext()).isOnline( getActivity().getApplicationContext())) {
			mProgress = ProgressDialog.show(getActivity(), null, "Loading...",
				true, false);
			Thread thread = new Thread(new Runnable() {

				@Override
				public void run() {		
					JSONParser jParser = new JSONParser();
					int externalid = getArguments().getInt("id");
					String urlx = "http://api.example/vocmobile/json/news/?id="+externalid+"&type=1&a";
					JSONObject json = jParser.getJSONFromUrl(urlx);
					Log.d("testi", "getting.." + urlx);
					try {
						datam =  json.getJSONArray("results");
						// Each result becomes a ListModel of title, the texme string and id. A
						// missing field throws a JSONException that ends the loop, and the rows
						// parsed before it are still shown.
						for (int i = 0; i < datam.length(); i++) { 
							JSONObject c = datam.getJSONObject(i); 							
							int id = c.getInt("id");
							String datex = c.getString("texme");
							String title = c.getString("title");							
							Log.d("testi", "Error parsing da" + title);
							items.add(new ListModel(title,datex,id)); 			   
						}						
					} catch (JSONException e) {						
						e.printStackTrace();
					}
					
					// The fragment may be detached by the time the request finishes. In that case
					// there is no Activity to post to, and the UI update is skipped.
					if (getActivity() == null)
						return;
					getActivity().runOnUiThread(new Runnable() {

						@Override
						public void run() {
							mProgress.dismiss();
							
						adapter =new CustomAdapter(getActivity(), items,2);
						list.setAdapter(adapter);
						}
				});
				}
			});
			thread.start();
	}
	}
}
