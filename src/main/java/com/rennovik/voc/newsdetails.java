/*
 * Shows one news item. The title comes straight from the "name" argument. The body text is fetched
 * by fillData on a worker thread using the "id" argument and written into txtdes on the UI thread.
 * A WebView with JavaScript and a JSInterface bridge loads a remote page, but only when AppStatus
 * reports the device online. Btnhandeler sends a plain-text share intent.
 */
package com.rennovik.voc;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class newsdetails extends android.support.v4.app.Fragment{
	private View view;	
	TextView txttit;
	TextView txtdes;
	String textx;
	JSONArray datam = null;
	private WebView webView;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.newsdetail, container, false);
		txttit = (TextView) view.findViewById(R.id.txttitt);
		txtdes = (TextView) view.findViewById(R.id.txtde);
		txttit.setText(getArguments().getString("name"));	
		// The description stays blank until fillData posts the fetched text.
		txtdes.setText("");
		
		fillData(getArguments().getInt("id"));
		
		webView = (WebView) view.findViewById(R.id.webView1); 
		webView.getSettings().setJavaScriptEnabled(true); 
		JavaScriptInterface jsInterface = new JavaScriptInterface(this.getActivity());                 
		webView.getSettings().setJavaScriptEnabled(true); 
		  webView.addJavascriptInterface(jsInterface, "JSInterface");
		if (AppStatus.getInstance(getActivity().getApplicationContext()).isOnline( getActivity().getApplicationContext())) {
			     webView.loadUrl("https://api.example/vocmobile/json/adsand/"); 
		}
		return view;
	}
	public void Btnhandeler(View v) {
		switch (v.getId()) {
		// Only button36 is handled: it starts an ACTION_SEND intent carrying a download message as
		// plain text. Any other view id falls through and does nothing.
		case R.id.button36:		  
		    Intent sendIntent = new Intent();
		    sendIntent.setAction(Intent.ACTION_SEND);
		    sendIntent.putExtra(Intent.EXTRA_TEXT, "Download Community Radio from http://www.example/");
		    sendIntent.setType("text/plain");
		    startActivity(sendIntent);
			break;

		}
	}
	private ProgressDialog mProgress;
	/**
	 * Unlike the two list fragments, this shows the dialog and makes the request without checking
	 * connectivity first.
	 */
	private void fillData(final int newID) {
		mProgress = ProgressDialog.show(getActivity(), null, "Loading...",
			true, false);
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				JSONParser jParser = new JSONParser();
				String urlx = "http://api.example/vocmobile/json/onenewsxx/?id="+newID+"&type=2&a";
				JSONObject json = jParser.getJSONFromUrl(urlx);
				Log.d("testi", "getting.." + urlx);
				try {
					datam =  json.getJSONArray("results");
					// Each entry overwrites textx, so only the last result's text is shown. With
					// no results, textx keeps its previous value, which is null on the first load.
					for (int i = 0; i < datam.length(); i++) { 
						JSONObject c = datam.getJSONObject(i);						
						textx = c.getString("text");
					}						
				} catch (JSONException e) {						
					e.printStackTrace();
				}				
				if (getActivity() == null)
					return;
				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mProgress.dismiss();
						txtdes.setText(textx);
					}
				});
			}
		});
		thread.start();
	}
}
