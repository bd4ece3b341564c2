/*
 * Shows a donation page and an ad page in two WebViews, each with its own JavaScriptInterface
 * exposed as "JSInterface". Neither page is loaded unless AppStatus reports the device online.
 * onResume pops this screen whenever Constants.Latest holds a pending navigation code.
 */
package com.rennovik.voc;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class donation extends Fragment {
   
   private View view;
   private WebView webView,webViewb;


   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
   
       view = inflater.inflate(R.layout.donatino, container, false);
       
       
   	   webViewb = (WebView) view.findViewById(R.id.WebView01x);
       webViewb.getSettings().setJavaScriptEnabled(true);        
       final JavaScriptInterface jsInterfaceb = new JavaScriptInterface(getActivity());
       webViewb.getSettings().setJavaScriptEnabled(true);
       webViewb.addJavascriptInterface(jsInterfaceb, "JSInterface");
 	   
 	   
 	   webView = (WebView) view.findViewById(R.id.webView1);
       webView.getSettings().setJavaScriptEnabled(true);        
       final JavaScriptInterface jsInterface = new JavaScriptInterface(
               getActivity());
       webView.getSettings().setJavaScriptEnabled(true);
       webView.addJavascriptInterface(jsInterface, "JSInterface");
           if(AppStatus.getInstance(getActivity().getApplicationContext()).isOnline(getActivity().getApplicationContext())){
               webView.loadUrl("https://app.example/mobile/json/adsand/");
        	   // Overview mode together with a wide viewport zooms the donation page out so it
        	   // fits the screen width.
        	   webViewb.getSettings().setLoadWithOverviewMode(true);
        	   webViewb.getSettings().setUseWideViewPort(true);
                webViewb.loadUrl("https://donate.example/index.php?option=com_jdonation&Itemid=5&hideme=1");
           }
       
        

   
       return view;
   }
	@Override
	public void onResume() {
		   Log.d("testi","onResume of HomeFragment");
		   super.onResume();
		   
		   // Popping immediately lets the fragment beneath resume and handle the code. This screen
		   // leaves the code itself unchanged.
		   if(Constants.Latest>0){
			   getFragmentManager().popBackStackImmediate();
		   }
	}
 }
