/*
 * Checks push handling end to end. A broadcast reaches the app's receiver, which starts
 * GCMIntentService, and deliver then runs that service with the intent it was given. A message of
 * type 4 posts notification 1 with the text as ticker and body and a tap that opens MainActivity,
 * and Home then switches to News on its next resume. Other types only notify. The registration
 * test checks that a received id is stored and later sent instead of registering again.
 */
package com.rennovik.voc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.android.gcm.GCMRegistrar;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

	/** Delivers a push as Android does: a broadcast to the manifest's receiver, which starts the service. */
	private static void deliver(Intent push) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Cleared so that getNextStartedService returns the service this broadcast started, not
		// one queued by the launch.
		shadowOf(app).clearStartedServices();
		app.sendBroadcast(push);
		Launch.settle();
		Intent service = shadowOf(app).getNextStartedService();
		// Robolectric only records started services, so the service is built here and given one
		// start command.
		Robolectric.buildService(GCMIntentService.class, service).create().startCommand(0, 1);
		Launch.settle();
	}

	private static Intent message(String text, String type) {
		return new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", text)
				.putExtra("type", type);
	}

	private static Notification posted() {
		return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
	}

	@Test
	public void generalPushNotifiesAndHomeSwitchesToNewsOnResume() throws Exception {
		Launch.startApp();
		ActivityController<?> home = Launch.currentTabController();

		deliver(message("Winter fair tonight", "4"));
		Notification notification = posted();
		assertEquals("Winter fair tonight", notification.tickerText.toString());
		assertEquals("Winter fair tonight", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals("Sample Station", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals(MainActivity.class.getName(),
				shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

		// Pausing and resuming Home makes it act on PUSHME: it switches to tab 2 and resets the
		// flag to 0.
		home.pause().resume();
		assertEquals(2, Constants.tabHostx.getCurrentTab());
		assertEquals(0, Constants.PUSHME);
	}

	@Test
	public void otherPushLeavesHomeOnItsTab() throws Exception {
		Launch.startApp();
		ActivityController<?> home = Launch.currentTabController();

		deliver(message("New podcast", "1"));
		assertEquals("New podcast", posted().tickerText.toString());
		home.pause().resume();
		assertEquals(0, Constants.tabHostx.getCurrentTab());
	}

	@Test
	public void registrationIdIsStoredAndHomeSendsIt() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Launch.startApp();
		Launch.currentTab();
		// With no stored id, launching Home asks the push service to register.
		assertEquals("com.google.android.c2dm.intent.REGISTER", shadowOf(app).getNextStartedService().getAction());

		deliver(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "reg-42"));
		assertEquals("reg-42", GCMRegistrar.getRegistrationId(app));
		Launch.startApp();
		Launch.currentTab();
		// Once an id is stored, a new launch starts no registration.
		assertNull(shadowOf(app).getNextStartedService());
		List<String> sent = Launch.station.pushIds();
		assertEquals("reg-42", sent.get(sent.size() - 1));
	}
}
