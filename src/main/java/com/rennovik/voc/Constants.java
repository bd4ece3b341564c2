/*
 * Process-wide static values shared between the activities: the tab host that Home uses to switch
 * tabs, the push registration id that Live sends, flags set by the push service and by Home, and
 * the media player and loaded flag that Live uses for the stream. It also holds server addresses
 * and a set of string keys.
 */
package com.rennovik.voc;

import android.media.MediaPlayer;
import android.widget.TabHost;

public class Constants {
	
	public static TabHost tabHostx;
	public static String PUSH="";
	/**
	 * Set to 1 by GCMIntentService when a general-type push arrives.
	 */
	public static int PUSHME=0;
	public static int Latest=0;
	/**
	 * 1 once Live has given GBmp a data source and started preparing it; reset to 0 on player
	 * errors.
	 */
	public static int LOADED=0;
	public static MediaPlayer GBmp;
	public static String STREAM_URL = "http://203.0.113.10:2810";

	// Server Urls
	 public static final String SERVER_URL =
	 "http://api.sample-station.example/mobile/json/";
	
	// Google project id
	public static final String GCM_PROJECT_NUMBER = "YOUR_GCM_PROJECT_NUMBER";

	public static final String USER_ID = "user_id";
	public static final String FIRST_LAUNCH = "First_Launch";
	public static final String LOGGED_IN = "logged";
	public static final String VERIFICATION_CODE = "verification_code";
	public static final String SHOW_SPLASH = "show_splash";
	public static final String SUBMIT_ORDER = "submit_order";
	public static final String SYNCED = "synced";

	public static final int SPLASH_TIMEOUT = 1500;
	public static final int CONNECTION_TIMEOUT = 10000;
}
