/*
 * Test harness that starts a local station server once and routes the JVM's plain-HTTP proxy and
 * the stream URL to it. It then resets the app's static state in Constants and launches
 * MainActivity under Robolectric. currentTabController builds the current tab's activity from its
 * tab spec's intent and then settles loopers and app threads. The other helpers read texts, list
 * rows and the URLs loaded into WebViews. The start test prints what Home shows and writes a
 * screenshot.
 */
package com.rennovik.voc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import station.StationServer;

/**
 * The start: runs the app under Robolectric against the station's stand-in on loopback,
 * as a user opens it, and prints what Home shows. Run it with mvn -q test -Dtest=Launch.
 * The tests build on its setup.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	/**
	 * station() sets Constants.STREAM_URL to this URL and registers media info for it, so the
	 * shadow player can prepare it.
	 */
	static final String STREAM = "http://127.0.0.1:8000/stream";
	/**
	 * Static and created only while null, so later calls reuse one server; tests compare push ids
	 * against a size they read before acting.
	 */
	static StationServer station;

	/**
	 * Starts the station's stand-in once; points the JVM proxy and the stream at loopback.
	 * The app's players keep Android's state rules.
	 */
	static StationServer station() throws IOException {
		if (station == null) {
			station = new StationServer(0);
		}
		// These properties are set on every call, not only when the server is created, so each
		// test's plain-HTTP requests go to the local server.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(station.port()));
		Constants.STREAM_URL = STREAM;
		System.setProperty("robolectric.shadowMediaPlayer.invalidStateBehavior", "EMULATE");
		// Registers a duration of 3600000 ms and zero preparation delay for this source, so
		// preparation completes as soon as the looper is idled.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(STREAM),
				new ShadowMediaPlayer.MediaInfo(3600000, 0));
		return station;
	}

	/** Opens the app from its launcher activity, as after a fresh start. */
	static MainActivity startApp() throws IOException {
		station();
		// Clears the shared player and the flags that Home, Live and More read, so each launch
		// does not depend on what an earlier call left.
		Constants.GBmp = null;
		Constants.LOADED = 0;
		Constants.Latest = 0;
		Constants.PUSHME = 0;
		// setup runs create, start, postCreate, resume and visible, so the tab host and all its
		// tabs exist on return.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Takes the device off the network. */
	static void offline() {
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	/** The activity that each tab's intent names, in tab order. */
	static List<String> tabs() {
		List<String> tabs = new ArrayList<String>();
		int current = Constants.tabHostx.getCurrentTab();
		// The loop ends only when reading the spec at index i throws IndexOutOfBoundsException;
		// five tabs give indices 0 to 4.
		for (int i = 0;; i++) {
			Constants.tabHostx.setCurrentTab(i);
			try {
				TabHost.TabSpec spec = shadowOf(Constants.tabHostx).getCurrentTabSpec();
				tabs.add(shadowOf(spec).getContentAsIntent().getComponent().getShortClassName());
			} catch (IndexOutOfBoundsException end) {
				break;
			}
		}
		Constants.tabHostx.setCurrentTab(current);
		return tabs;
	}

	/** Starts the current tab's activity from its tab spec's intent, as Android would. */
	static ActivityController<? extends Activity> currentTabController() throws Exception {
		TabHost.TabSpec spec = shadowOf(Constants.tabHostx).getCurrentTabSpec();
		Intent intent = shadowOf(spec).getContentAsIntent();
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		ActivityController<? extends Activity> tab = Robolectric.buildActivity(type, intent).setup();
		// Lets the work the tab started during setup finish before callers inspect it.
		settle();
		return tab;
	}

	static Activity currentTab() throws Exception {
		return currentTabController().get();
	}

	/** Runs what is posted to the loopers and lets the app's own threads finish, twice over. */
	static void settle() throws InterruptedException {
		// Two rounds catch chained work, such as a thread that posts to a looper or a posted task
		// that starts a thread.
		for (int round = 0; round < 2; round++) {
			for (Looper looper : ShadowLooper.getAllLoopers()) {
				shadowOf(looper).idle();
			}
			for (Thread thread : Thread.getAllStackTraces().keySet()) {
				// Only threads with Java's default Thread-N names are joined, which leaves out
				// named runtime threads; each join waits at most ten seconds.
				if (thread.getName().startsWith("Thread-")) {
					thread.join(10000);
				}
			}
		}
	}

	static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	static View row(FragmentActivity activity, int position) {
		ListView list = (ListView) activity.findViewById(android.R.id.list);
		// The row is built fresh from the adapter with nothing to recycle, so it does not depend
		// on the list having laid out.
		return list.getAdapter().getView(position, null, list);
	}

	/** Opens the app and starts the given tab's activity. */
	static FragmentActivity openTab(int tab) throws Exception {
		Launch.startApp();
		Constants.tabHostx.setCurrentTab(tab);
		return (FragmentActivity) Launch.currentTab();
	}

	static String loaded(Activity activity, int webViewId) {
		return shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadedUrl();
	}

	private static void visibleTexts(View view, StringBuilder out) {
		// isShown is false if the view or any ancestor is hidden, so hidden texts are left out.
		if (view instanceof TextView && view.isShown()) {
			out.append("  ").append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				visibleTexts(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}

	@Test
	public void start() throws Exception {
		startApp();
		System.out.println("tabs: " + tabs());
		Activity home = currentTab();
		StringBuilder texts = new StringBuilder();
		visibleTexts(home.getWindow().getDecorView(), texts);
		System.out.print("Home screen:\n" + texts);
		System.out.println("ad page loaded: " + loaded(home, R.id.webView1));
		System.out.println("stream " + Constants.STREAM_URL + " playing: " + Constants.GBmp.isPlaying());
		// Each id is quoted so that an empty id still shows up in the printout.
		System.out.println("push ids the station recorded: " + station.pushIds().stream()
				.map(id -> "\"" + id + "\"").collect(Collectors.toList()) + " (\"\" before registration)");

		View decor = home.getWindow().getDecorView();
		Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(screen));
		try (OutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen written to target/screen.png");
	}
}
