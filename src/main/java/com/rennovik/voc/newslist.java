/*
 * Lists news headlines and opens a newsdetails fragment for the one tapped. onCreateView wires the
 * click listener first. Then, only when AppStatus reports the device online, it calls fillAdapter.
 * fillAdapter fetches a fixed feed on a worker thread and turns each result into a ListModel in
 * items. On the UI thread it dismisses the progress dialog and sets a CustomAdapter in mode 1. The
 * click handler reads the same items list, so row positions map directly onto it.
 */
package com.rennovik.voc;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class newslist extends android.support.v4.app.Fragment{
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
		view = inflater.inflate(R.layout.newslist, container, false);
		list = (ListView) view.findViewById(android.R.id.list);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener()
		  {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				// position indexes items because the adapter was built from that very list. Clicks
				// can only arrive after fillAdapter has filled it, since the list has no rows
				// before then.
				ListModel clickedItem =  items.get(position);
				Log.d("testi", "Error parsing da" + clickedItem.getId());
				Bundle b = new Bundle();
				b.putInt("id", clickedItem.getId());
				b.putString("name", clickedItem.getName());
				Fragment newFragment  = new newsdetails();
			    newFragment.setArguments(b);
			    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

			    // Replace whatever is in the simple_fragment view with this
			    // fragment,
			    // and add the transaction to the back stack so the user can navigate back
			    ft.replace(R.id.simple_fragment, newFragment);
			    // Passing null leaves the back-stack entry unnamed; pressing back brings this list
			    // back.
			    ft.addToBackStack(null);

			    // Commit the transaction
			    ft.commit();
			}
		  });
			
		if (AppStatus.getInstance(getActivity().getApplicationContext()).isOnline( getActivity().getApplicationContext())) {
			fillAdapter();
		}
		return view;
	}

	private ProgressDialog mProgress;	
	private void fillAdapter() {
		items = new ArrayList<ListModel>();		
		mProgress = ProgressDialog.show(getActivity(), null, "Loading...",
	true, false);
Thread thread = new Thread(new Runnable() {

		@Override
		public void run() {		
			JSONParser jParser = new JSONParser();
			String urlx = "http://api.example/vocmobile/json/news/?id=3&type=2&a";
			JSONObject json = jParser.getJSONFromUrl(urlx);
			Log.d("testi", "getting.." + urlx);
			try {
				datam =  json.getJSONArray("results");
				for (int i = 0; i < datam.length(); i++) { 
					JSONObject c = datam.getJSONObject(i); 							
					int id = c.getInt("id");
					// Here the ListModel's second field comes from datex, where gridlist reads
					// texme instead.
					String datex = c.getString("datex");
					String title = c.getString("title");							
					Log.d("testi", "Error parsing da" + datex);
					items.add(new ListModel(title,datex,id)); 			   
				}						
			} catch (JSONException e) {						
				e.printStackTrace();
			}
			
			// Skips the UI update if the fragment was detached while the request ran.
			if (getActivity() == null)
				return;
			getActivity().runOnUiThread(new Runnable() {

				@Override
				public void run() {
					mProgress.dismiss();					
			    adapter = new CustomAdapter(getActivity(), items,1);
				list.setAdapter(adapter);	
				}
		});
		}
	});
	thread.start();								
	}
}
