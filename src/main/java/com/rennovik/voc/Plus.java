/*
 * Shows a menu screen with three rows, each of which swaps a different screen into the
 * simple_fragment container, plus a WebView that shows a remote ad page when online. Every swap
 * replaces the container and adds the transaction to the back stack, so Back returns here.
 * onResume also reads the shared Constants.Latest code, opens the matching screen and resets the
 * code to 0. The contact and donation screens pop themselves off the back stack whenever that code
 * is positive, which brings control back here to act on it.
 */
package com.rennovik.voc;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

public class Plus extends Fragment{
	private View view;
	private WebView webView;
	/**
	 * Shared by all three click handlers and onResume. Each one builds a fresh transaction before
	 * using it, because a transaction can be committed only once.
	 */
	FragmentTransaction ft;
	RelativeLayout donationRow,contactRow,replayRow;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		view = inflater.inflate(R.layout.plus, container, false);
        donationRow=(RelativeLayout)view.findViewById(R.id.x1);
        contactRow=(RelativeLayout)view.findViewById(R.id.x2);
        replayRow=(RelativeLayout)view.findViewById(R.id.x3);
        donationRow.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
          	  	Log.d("test", "offffffff");
            	Fragment newFragment=new donation();
	            // The transaction comes from the activity's fragment manager, so the
	            // R.id.simple_fragment container must be in the activity's view hierarchy.
	            ft = getActivity().getSupportFragmentManager().beginTransaction();
	            ft.replace(R.id.simple_fragment,newFragment);	   
	            ft.addToBackStack(null);
	            ft.commit();
            }
        });
        contactRow.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
          	  	Log.d("test", "offffffff");
            	Fragment newFragment=new contact();
	            ft = getActivity().getSupportFragmentManager().beginTransaction();
	            ft.replace(R.id.simple_fragment,newFragment);	   
	            ft.addToBackStack(null);
	            ft.commit();
            }
        });
        replayRow.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
          	  	Log.d("test", "offffffff");
            	Fragment newFragment=new replay();
	            ft = getActivity().getSupportFragmentManager().beginTransaction();
	            ft.replace(R.id.simple_fragment,newFragment);	   
	            ft.addToBackStack(null);
	            ft.commit();
            }
        });
        
        
        
	    webView = (WebView) view.findViewById(R.id.webView1);
        webView.getSettings().setJavaScriptEnabled(true);        
        final JavaScriptInterface jsInterface = new JavaScriptInterface(
                getActivity());
        webView.getSettings().setJavaScriptEnabled(true);
        // The page loaded below can call methods of jsInterface through the JavaScript name
        // "JSInterface".
        webView.addJavascriptInterface(jsInterface, "JSInterface");
            if(AppStatus.getInstance(getActivity().getApplicationContext()).isOnline(getActivity().getApplicationContext())){
                webView.loadUrl("https://app.example/mobile/json/adsand/");
            }
            
            Log.d("testi", "offffffff"+Constants.Latest);
		
     	
		
		return view;
		
	}
	@Override
	public void onResume() {
		   Log.d("testi","onResume of HomeFragment");
		   super.onResume();				
		
		// Latest maps 1 to replay, 2 to donation and 3 to contact. Any other value leaves this
		// screen shown. Each case clears Latest first, so the next resume does not open the same
		// screen again.
		switch(Constants.Latest){
	
		case 1:Constants.Latest=0;
		Fragment newFragment=new replay();
        ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.simple_fragment,newFragment);	   
        ft.addToBackStack(null);
        ft.commit();break;
		
		case 2:Constants.Latest=0;
		Fragment newFragment2=new donation();
        ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.simple_fragment,newFragment2);	   
        ft.addToBackStack(null);
        ft.commit();break;
		
		case 3:Constants.Latest=0;
		Fragment newFragment3=new contact();
        ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.simple_fragment,newFragment3);	   
        ft.addToBackStack(null);
        ft.commit();break;
		
		}
	}

}
