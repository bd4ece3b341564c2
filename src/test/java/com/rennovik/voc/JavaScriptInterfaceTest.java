/*
 * Checks that Home's and Live's WebViews both carry the JSInterface bridge. Calling the bridge
 * starts a view intent for a video link and a dial intent for a phone number.
 */
package com.rennovik.voc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JavaScriptInterfaceTest {

	@Test
	public void pagesOpenLinksAndDialThroughTheBridge() throws Exception {
		Launch.startApp();
		Activity home = Launch.currentTab();
		Constants.tabHostx.setCurrentTab(1);
		// Live on tab 1 is started first; each of the two screens must hold exactly one bridged
		// WebView.
		assertEquals(1, MoreTest.assertBridged(Launch.currentTab().getWindow().getDecorView()));
		assertEquals(1, MoreTest.assertBridged(home.getWindow().getDecorView()));
		JavaScriptInterface bridge = (JavaScriptInterface) shadowOf((WebView) home.findViewById(R.id.webView1))
				.getJavascriptInterface("JSInterface");

		// The bridge is called directly, as page script would call it, and Home records the intent
		// it starts.
		bridge.startVideo("http://video.example/show/7");
		Intent video = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, video.getAction());
		assertEquals("http://video.example/show/7", video.getDataString());
		bridge.startDeal("tel:5550100");
		Intent dial = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:5550100", dial.getDataString());
	}
}
