/*
 * Checks the Live tab's play button against the player kept in Constants.GBmp. The button pauses
 * and restarts the stream, and its picture follows the state. It also prepares a player that was
 * never loaded, retries a stream that failed at start, and leaves the player alone when offline.
 * picture reads the drawable resource a button's background was created from.
 */
package com.rennovik.voc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class LiveTest {

	private static int picture(View button) {
		return shadowOf(button.getBackground()).getCreatedFromResId();
	}

	@Test
	public void buttonPausesAndRestartsTheStreamAndItsPictureFollows() throws Exception {
		Launch.startApp();
		// Home is started first, so the shared player is already playing when Live opens.
		Launch.currentTab();
		Constants.tabHostx.setCurrentTab(1);
		int sent = Launch.station.pushIds().size();
		Live live = (Live) Launch.currentTab();
		View button = live.findViewById(R.id.btnlive);
		assertEquals("https://api.sample-station.example/mobile/json/adsand/", Launch.loaded(live, R.id.webView1));
		assertEquals(sent + 1, Launch.station.pushIds().size());

		button.performClick();
		assertFalse(Constants.GBmp.isPlaying());
		// A paused stream shows the play picture; a playing stream shows the stop picture.
		assertEquals(R.drawable.playradio, picture(button));
		button.performClick();
		assertTrue(Constants.GBmp.isPlaying());
		assertEquals(R.drawable.stopi, picture(button));
	}

	@Test
	public void buttonSetsUpAPlayerNeverLoaded() throws Exception {
		Launch.startApp();
		Constants.tabHostx.setCurrentTab(1);
		Live live = (Live) Launch.currentTab();
		// A fresh idle player replaces Home's, so the click must set the source and prepare it;
		// the player stays PREPARING until settle runs the queued callback.
		Constants.GBmp = new MediaPlayer();

		live.findViewById(R.id.btnlive).performClick();
		assertEquals(ShadowMediaPlayer.State.PREPARING, shadowOf(Constants.GBmp).getState());
		Launch.settle();
		assertTrue(Constants.GBmp.isPlaying());
		assertEquals(1, Constants.LOADED);
	}

	@Test
	public void aStreamUnreachableAtStartIsRetriedFromTheButton() throws Exception {
		Launch.station();
		DataSource stream = DataSource.toDataSource(Launch.STREAM);
		// Any player given this source now fails in setDataSource, so Home's start leaves LOADED
		// at 0.
		ShadowMediaPlayer.addException(stream, new IOException("unreachable"));
		Launch.startApp();
		Launch.currentTab();
		Constants.tabHostx.setCurrentTab(1);
		View button = Launch.currentTab().findViewById(R.id.btnlive);
		assertEquals(0, Constants.LOADED);

		button.performClick();
		Launch.settle();
		assertEquals(0, Constants.LOADED);
		// A null exception clears the failure for this source, so the next click can load it.
		ShadowMediaPlayer.addException(stream, (IOException) null);
		button.performClick();
		Launch.settle();
		assertTrue(Constants.GBmp.isPlaying());
	}

	@Test
	public void buttonDoesNothingOffline() throws Exception {
		Launch.startApp();
		Launch.currentTab();
		Constants.tabHostx.setCurrentTab(1);
		Live live = (Live) Launch.currentTab();
		// The device goes offline only after the tab is set up, so only the click sees no network;
		// the stream keeps playing while the picture shows play.
		Launch.offline();
		View button = live.findViewById(R.id.btnlive);

		button.performClick();
		assertTrue(Constants.GBmp.isPlaying());
		assertEquals(R.drawable.playradio, picture(button));
	}
}
