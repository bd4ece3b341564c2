/*
 * Bridge object whose methods page scripts call, through the owning activity, to open a link in a
 * viewing app or to hand a number URI to the dialer.
 */
package com.rennovik.voc;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class JavaScriptInterface {

	private Activity activity;

	public JavaScriptInterface(Activity activiy) {
		activity = activiy;

	}

	public void startVideo(String linkx) {

		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(linkx));
		activity.startActivity(i);
	}

	public void startDeal(String linkx) {

		Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse(linkx));
		activity.startActivity(i);

	}

}
