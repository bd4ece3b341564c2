/*
 * Home tab that starts the shared radio stream and registers the device for push messages. The
 * first time it is created, it builds the static Constants.GBmp player and prepares it on a worker
 * thread. Progress is published through Constants.LOADED, and playback starts on the UI thread.
 * Later instances reuse the existing player. The fragment also loads a remote page into a
 * JavaScript-enabled WebView and, when online, reports the GCM registration id to the server.
 * onResume reacts to Constants.PUSHME by switching Constants.tabHostx to tab 2.
 */
package com.rennovik.voc;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.IOException;

public class realhome extends android.support.v4.app.Fragment{
	private WebView webView;
	private View view;	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.realhome, container, false);
		// The stream player is shared and only set up once
		 if(Constants.GBmp==null){
   			 Constants.GBmp = new MediaPlayer();
   			// The Activity is captured before the thread starts, so the playback callback still
   			// has one even if the fragment is detached while prepare blocks.
   			final Activity activity = getActivity();
   			Thread thread = new Thread(new Runnable() {
   				@Override
   				public void run() {
   					 try {
   						Constants.GBmp.setDataSource(Constants.STREAM_URL) ;
   					} catch (IllegalArgumentException e) {
   						e.printStackTrace();
   					} catch (IllegalStateException e) {
   						e.printStackTrace();
   					} catch (IOException e) {
   						e.printStackTrace();
   					}
   					 Constants.GBmp.setAudioStreamType(AudioManager.STREAM_MUSIC);
   					 // LOADED is set to 1 before prepare returns, so it already reads 1 while
   					 // preparation is still running. If prepare fails, the player is reset and
   					 // LOADED goes back to 0.
   					 Constants.LOADED=1;
   					  try {
   						Constants.GBmp.prepare();
   					} catch (IllegalStateException | IOException e) {
   						e.printStackTrace();
   						Constants.GBmp.reset();
   						Constants.LOADED=0;
   						return;
   					}	  
   					  
   					  activity.runOnUiThread(new Runnable() {
   							
							@Override
							public void run() {
								Constants.GBmp.start();
								
							}
						});						
   				}});
   			thread.start(); 
   		 } 
		webView = (WebView) view.findViewById(R.id.webView1); 
		webView.getSettings().setJavaScriptEnabled(true); 
		JavaScriptInterface jsInterface = new JavaScriptInterface(this.getActivity());                 
		webView.getSettings().setJavaScriptEnabled(true); 
        webView.addJavascriptInterface(jsInterface, "JSInterface");
		if (AppStatus.getInstance(getActivity().getApplicationContext()).isOnline( getActivity().getApplicationContext())) {
			     webView.loadUrl("https://api.example/vocmobile/json/adsand/");  
			     sendpush();
		}
		return view;
	}
	 @Override
     public void onResume() {
		 Log.d("testi", "onResume of HomeFragment");
         // After a pause OR at startup
         super.onResume();
       
         
         if(Constants.PUSHME>0){
        	  // The flag is cleared first, so the tab switch happens once per push flag rather
        	  // than on every resume.
        	  Constants.PUSHME=0;
        	  Log.d("testi", "pushhhhhhhh");
              if(Constants.tabHostx!=null){
            	  Constants.tabHostx.setCurrentTab(2);
              }
         }
         
     }
	private void sendpush() {
		if (AppStatus.getInstance(getActivity().getApplicationContext()).isOnline( getActivity().getApplicationContext())) {
		 
			Constants.PUSH = com.google.android.gcm.GCMRegistrar.getRegistrationId(getActivity());
			
			Thread thread = new Thread(new Runnable() {
				@Override
				public void run() {
					JSONParser jParser = new JSONParser();
					// The response is not read; the call only reports the id stored in
					// Constants.PUSH.
					String urlx = "http://api.example/vocmobile/json/sendpush/?push="+Constants.PUSH+"&phone=0&serial=xx&info=android";
					jParser.getJSONFromUrl(urlx);
					Log.d("testi", "getting.." + urlx);
			
				}
			});
			thread.start();
		}
	}
}
