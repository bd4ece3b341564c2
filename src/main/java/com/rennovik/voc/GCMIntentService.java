/*
 * Receives GCM push messages and shows each one as a system notification that opens MainActivity.
 * onMessage reads the message text and a numeric type from the extras, stores the type in a static
 * field, then calls notifyWithText. notifyWithText reads that field to set Constants.PUSHME for
 * general pushes before it builds and posts the notification, so the type must be stored before
 * the call.
 */
package com.rennovik.voc;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;

public class GCMIntentService extends GCMBaseIntentService {

	public GCMIntentService() {
		super(Constants.GCM_PROJECT_NUMBER);
	}

	public static final int ITEM_PUSH_TYPE = 1;
	public static final int SURVEY_PUSH_TYPE = 2;
	public static final int ORDER_PUSH_TYPE = 3;
	public static final int GENERAL_PUSH_TYPE = 4;

	/**
	 * Last received push type; shared with the static notifyWithText.
	 */
	static int type = 0;

	@Override
	protected void onMessage(Context context, Intent intent) {

		Bundle b = intent.getExtras();
		String des = b.getString("message");
		// Throws NumberFormatException if the type extra is missing or not an integer, and then no
		// notification is posted.
		type = Integer.parseInt(b.getString("type"));

		Intent ix = new Intent(context, MainActivity.class);
		ix.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
		// The fixed notification id 1 means each new push replaces the previous notification;
		// defaults -1 is Notification.DEFAULT_ALL, which turns on the default sound, vibration and
		// lights.
		notifyWithText(context, des, R.drawable.ic_launcher, des, 1, ix, "Sample Station",
				-1, null);
	}

	@Override
	protected void onError(Context context, String errorId) {
		if (!"AUTHENTICATION_FAILED".equals(errorId)
				&& !"ACCOUNT_MISSING".equals(errorId)
				&& !"INVALID_PARAMETERS".equals(errorId)
				&& !"INVALID_SENDER".equals(errorId)
				&& !"PHONE_REGISTRATION_ERROR".equals(errorId)) {
		} else {
		}
	}

	@Override
	protected void onRegistered(Context context, String registrationId) {
		Log.e("testi", "Registration ID received");
	}

	@Override
	protected void onUnregistered(Context context, String registrationId) {
	}

	public static void notifyWithText(Context context, String tickerText,
			int drawable, String details, int notificationID,
			Intent contentIent, String title, int notificationDefaults,
			Bitmap largeIcon) {

		NotificationManager mNotificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);

		if (type == GENERAL_PUSH_TYPE) {
			Constants.PUSHME = 1;
		}

		// Add content intent
		PendingIntent pendingContentIntent = PendingIntent.getActivity(context,
				0, contentIent, PendingIntent.FLAG_UPDATE_CURRENT);

		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
				context);

		mBuilder.setLargeIcon(largeIcon);
		mBuilder.setSmallIcon(drawable);
		mBuilder.setTicker(tickerText);
		mBuilder.setWhen(System.currentTimeMillis());
		mBuilder.setDefaults(notificationDefaults);
		mBuilder.setContentIntent(pendingContentIntent);
		mBuilder.setContentTitle(title);
		mBuilder.setContentText(details);

		Notification notification = mBuilder.build();
		// Pass notification to the notification manager
		mNotificationManager.notify(notificationID, notification);
	}
}
