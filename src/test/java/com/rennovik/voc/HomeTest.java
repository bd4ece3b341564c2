/*
 * Checks Home after a fresh launch. The live stream plays on the one player kept in
 * Constants.GBmp, the ad page loads, and a push id is sent to the station. Its buttons share the
 * app, switch tabs and open the info page on the back stack.
 */
package com.rennovik.voc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v4.app.FragmentActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void playsTheSharedStreamOnceLoadsTheAdAndSendsThePushId() throws Exception {
		Launch.startApp();
		// The station's record is captured before Home starts, so the next entry is the id Home
		// sent; with no registration yet that id is empty.
		List<String> sent = Launch.station.pushIds();
		FragmentActivity home = (FragmentActivity) Launch.currentTab();
		MediaPlayer player = Constants.GBmp;

		assertTrue(player.isPlaying());
		assertEquals("https://api.example/vocmobile/json/adsand/", Launch.loaded(home, R.id.webView1));
		assertEquals(Arrays.asList(""), Launch.station.pushIds().subList(sent.size(), sent.size() + 1));
		// Starting Home a second time must reuse the player already in Constants.GBmp rather than
		// replace it.
		Launch.currentTab();
		assertSame(player, Constants.GBmp);
	}

	@Test
	public void buttonsShareSwitchTabsAndOpenInfo() throws Exception {
		Launch.startApp();
		FragmentActivity home = (FragmentActivity) Launch.currentTab();

		home.findViewById(R.id.button35).performClick();
		Intent share = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("Download Sample Station from http://sample-station.example/",
				share.getStringExtra(Intent.EXTRA_TEXT));
		int[] buttons = {R.id.pl1, R.id.pl2, R.id.pl3};
		for (int tab = 1; tab <= 3; tab++) {
			home.findViewById(buttons[tab - 1]).performClick();
			assertEquals(tab, Constants.tabHostx.getCurrentTab());
		}

		home.findViewById(R.id.pl6).performClick();
		// The sixth button moves to the More tab at index 4, which shows the contact page and
		// leaves Latest at 0.
		assertEquals(4, Constants.tabHostx.getCurrentTab());
		FragmentActivity more = (FragmentActivity) Launch.currentTab();
		assertTrue(more.getSupportFragmentManager().findFragmentById(R.id.simple_fragment) instanceof contact);
		assertEquals(0, Constants.Latest);

		home.findViewById(R.id.Button01).performClick();
		Launch.settle();
		assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.simple_fragment) instanceof Info);
		assertEquals(1, home.getSupportFragmentManager().getBackStackEntryCount());
	}
}
