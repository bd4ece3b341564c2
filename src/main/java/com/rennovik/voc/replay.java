/*
 * Replay tab that loads a remote page into a JavaScript-enabled WebView with the JSInterface
 * bridge when AppStatus reports the device online. On resume it leaves itself if Constants.Latest
 * is set.
 */
package com.rennovik.voc;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class replay extends android.support.v4.app.Fragment{
	private WebView webView;
	private View view;	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.replay, container, false);
		webView = (WebView) view.findViewById(R.id.webView1); 
		webView.getSettings().setJavaScriptEnabled(true); 
		JavaScriptInterface jsInterface = new JavaScriptInterface(this.getActivity());                 
		webView.getSettings().setJavaScriptEnabled(true); 
        webView.addJavascriptInterface(jsInterface, "JSInterface");
		if (AppStatus.getInstance(getActivity().getApplicationContext()).isOnline( getActivity().getApplicationContext())) {
			     webView.loadUrl("https://api.example/vocmobile/json/adsn/"); 
		}
		return view;
	}
	
	 @Override
     public void onResume() {
		 Log.d("testi", "onResume of HomeFragment");
         // After a pause OR at startup
         super.onResume();        
         // While Latest is positive, every resume pops the top back-stack entry at once. Latest is
         // not cleared here, unlike PUSHME in realhome.
         if(Constants.Latest>0){
              getFragmentManager().popBackStackImmediate();
         }        
     }
	
}
