/*
 * Checks the More tab. Its menu fragment Plus opens the donation, contact and replay pages on the
 * back stack, and Back returns to Plus. The contact page's links start view intents. assertBridged
 * counts the WebViews under a view and fails if any one lacks the JSInterface bridge;
 * JavaScriptInterfaceTest also uses it. A Latest value of 1 makes the menu open the replays page
 * directly and consume the flag.
 */
package com.rennovik.voc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {

	static final String AD = "https://app.example/mobile/json/adsand/";

	static Fragment shown(FragmentActivity activity) {
		return activity.getSupportFragmentManager().findFragmentById(R.id.simple_fragment);
	}

	/** Every WebView below the view hands its pages the app's bridge as "JSInterface". */
	static int assertBridged(View view) {
		if (view instanceof WebView) {
			assertTrue(shadowOf((WebView) view).getJavascriptInterface("JSInterface") instanceof JavaScriptInterface);
			return 1;
		}
		int webViews = 0;
		// The count stops at a WebView, so WebViews nested inside one are not counted, and views
		// that are not groups add nothing.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			webViews += assertBridged(((ViewGroup) view).getChildAt(i));
		}
		return webViews;
	}

	private static void open(FragmentActivity more, int item, Class<?> page) throws Exception {
		more.findViewById(item).performClick();
		Launch.settle();
		assertTrue(page.isInstance(shown(more)));
		// Exactly one entry, because each page is pushed once above Plus and Back pops it.
		assertEquals(1, more.getSupportFragmentManager().getBackStackEntryCount());
	}

	private static void back(FragmentActivity more) throws Exception {
		more.onBackPressed();
		Launch.settle();
		assertTrue(shown(more) instanceof Plus);
	}

	private static void assertLink(FragmentActivity more, int id, String address) {
		more.findViewById(id).performClick();
		Intent view = shadowOf(more).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(address, view.getDataString());
	}

	@Test
	public void menuOpensDonationContactAndReplaysAndBackReturns() throws Exception {
		FragmentActivity more = Launch.openTab(4);
		assertTrue(shown(more) instanceof Plus);
		assertEquals(AD, Launch.loaded(more, R.id.webView1));

		open(more, R.id.x1, donation.class);
		assertEquals("https://donate.example/index.php?option=com_jdonation&Itemid=5&hideme=1",
				Launch.loaded(more, R.id.WebView01x));
		assertEquals(AD, Launch.loaded(more, R.id.webView1));
		// The page's view holds two bridged WebViews, its own and the ad.
		assertEquals(2, assertBridged(shown(more).getView()));
		back(more);

		// The size is read before contact opens, because contact sends the push id to the station
		// once more.
		int sent = Launch.station.pushIds().size();
		open(more, R.id.x2, contact.class);
		assertEquals("https://app.example/mobile/json/Contiti/", Launch.loaded(more, R.id.WebView01ex));
		assertEquals(AD, Launch.loaded(more, R.id.webView1));
		assertEquals(sent + 1, Launch.station.pushIds().size());
		assertEquals(2, assertBridged(shown(more).getView()));
		assertLink(more, R.id.pl1, "https://www.facebook.com/samplestationpage?ref=br_tf");
		assertLink(more, R.id.TextView01, "http://www.sample-station.example/");
		assertLink(more, R.id.TextView02, "geo:0,0?q=-12.345678,123.456789");
		assertLink(more, R.id.textView2, "http://www.studio-maker.example/");
		back(more);

		open(more, R.id.x3, replay.class);
		// The replays page loads its own page into the webView1 id used elsewhere for the ad, and
		// it holds one WebView.
		assertEquals("https://api.example/vocmobile/json/adsn/", Launch.loaded(more, R.id.webView1));
		assertEquals(1, assertBridged(shown(more).getView()));
		back(more);
	}

	@Test
	public void latestOpensReplaysWhenTheMenuResumes() throws Exception {
		Launch.startApp();
		// The flag is set before the More tab starts, so the menu sees it when it resumes.
		Constants.Latest = 1;
		Constants.tabHostx.setCurrentTab(4);
		FragmentActivity more = (FragmentActivity) Launch.currentTab();

		assertTrue(shown(more) instanceof replay);
		assertEquals(0, Constants.Latest);
	}
}
