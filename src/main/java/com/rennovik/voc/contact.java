/*
 * Shows contact details in two WebViews and reports the device's push registration id to the
 * server. When online, onCreateView loads the ad page in the outer view, starts sendpush and loads
 * the contact page in the inner view, and both views share one JavaScriptInterface. grabstatic
 * fetches JSON into the x1..x3 strings on a worker thread, then hands them to the UI thread.
 * onResume takes part in the Constants.Latest navigation by popping this screen.
 */
package com.rennovik.voc;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gcm.GCMRegistrar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class contact extends Fragment{
    private ProgressDialog mProgress;
    private WebView webViewinner;
    private WebView webView;
    private TextView x1t,x2t,x3t;
    private View view;
    String x1,x2,x3;
    /**
     * Holds the "results" array of the last grabstatic fetch and is written from the worker
     * thread.
     */
    JSONArray datam = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.contact, container, false);
	    
	    webView = (WebView) view.findViewById(R.id.webView1);
        webView.getSettings().setJavaScriptEnabled(true);        
        final JavaScriptInterface jsInterface = new JavaScriptInterface(
                getActivity());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(jsInterface, "JSInterface");
            if(AppStatus.getInstance(getActivity().getApplicationContext()).isOnline(getActivity().getApplicationContext())){
                webView.loadUrl("https://app.example/mobile/json/adsand/");
                sendpush();
            }
            
            
            
            
	    // The inner view gets the same interface object as the outer one, so both pages reach one
	    // shared instance.
	    webViewinner = (WebView) view.findViewById(R.id.WebView01ex);
        webViewinner.getSettings().setJavaScriptEnabled(true);        
        webViewinner.getSettings().setJavaScriptEnabled(true);
        webViewinner.addJavascriptInterface(jsInterface, "JSInterface");
            if(AppStatus.getInstance(getActivity().getApplicationContext()).isOnline(getActivity().getApplicationContext())){
                webViewinner.loadUrl("https://app.example/mobile/json/Contiti/");
            }
	    
	    return view;
	}
	
	private void grabstatic(){
        if(AppStatus.getInstance(getActivity().getApplicationContext()).isOnline(getActivity().getApplicationContext())){
            // The dialog cannot be cancelled (last argument false), so the screen stays blocked
            // until the UI-thread runnable dismisses it.
            mProgress = ProgressDialog.show(getActivity(), null, "Loading...", true, false);
            Constants.PUSH= GCMRegistrar.getRegistrationId(getActivity());
            new Thread(new Runnable() {
		        @Override
		        public void run() {
		     	JSONParser jParser = new JSONParser();
		        String urlx="http://app.example/mobile/json/info/?type=1&a";
		        
		    	JSONObject json = jParser.getJSONFromUrl(urlx);
		    	Log.d("testi", "getting.." + urlx);
		        try {
		        	datam = json.getJSONArray("results");
		            // Each pass overwrites x1..x3, so with two results only the second result's
		            // bt2, bt1 and site survive.
		            for(int i = 0; i < datam.length(); i++){
		                JSONObject c = datam.getJSONObject(i);
		            	x1=c.getString("bt2");
		            	x2=c.getString("bt1");
		            	x3=c.getString("site");
		            	Log.d("testi", "Error parsing da"+x1);
		            	Log.d("testi", "Error parsing da"+x2);
		            }

		        } catch (JSONException e) {
		            e.printStackTrace();
		        }
	    		// Views may only be changed on the main thread, hence the hop. The bt1 value goes
	    		// to the first field and bt2 to the second.
	    		getActivity().runOnUiThread(new Runnable() {
	    			public void run() {
	    				mProgress.dismiss();
	    		        x1t.setText(x2);
	    		        x2t.setText(x1);
	    		        x3t.setText(x3);
	    			}
	    		});
		        }
            }).start();
        }
	}
	
	
	private void sendpush(){

		 
        if(AppStatus.getInstance(getActivity().getApplicationContext()).isOnline(getActivity().getApplicationContext())){
                    // The id is read on the calling thread before the worker starts, so the worker
                    // builds its URL from the value now stored in Constants.PUSH.
                    Constants.PUSH= GCMRegistrar.getRegistrationId(getActivity());
                    new Thread(new Runnable() {
                          @Override
                          public void run() {
                              JSONParser jParser = new JSONParser();
                              String urlx="http://app.example/mobile/json/sendpush/?push="+Constants.PUSH+"&phone=0&serial=xx&info=android";
                                  // The response is ignored, because the request only delivers the
                                  // id to the server.
                                  jParser.getJSONFromUrl(urlx);
                                  // the URL carries the push registration id, so it is not logged
                                  Log.d("testi", "getting.. sendpush");
                          }
                    }).start();
        }
  }
	@Override
	public void onResume() {
		   Log.d("testi","onResume of HomeFragment");
		   super.onResume();
		   // A pending navigation code removes this screen at once, so the fragment beneath can
		   // resume and act on the code.
		   if(Constants.Latest>0){
			   getFragmentManager().popBackStackImmediate();
		   }
	}
	
	
}
