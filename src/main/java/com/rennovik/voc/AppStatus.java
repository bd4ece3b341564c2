/*
 * Reports whether the device has an active network that is connected, through one instance created
 * once and shared by every caller.
 */
package com.rennovik.voc;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppStatus {

	private static AppStatus instance = new AppStatus();

	public static AppStatus getInstance(Context context) {
		return instance;
	}

	public boolean isOnline(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		// A missing active network comes back as null and counts as offline rather than throwing.
		return networkInfo != null && networkInfo.isConnected();
	}
}
