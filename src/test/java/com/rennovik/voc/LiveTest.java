package com.rennovik.voc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveTest {

	private static int picture(View button) {
		return shadowOf(button.getBackground()).getCreatedFromResId();
	}

	@Test
	public void buttonPausesAndRestartsTheStreamAndItsPictureFollows() throws Exception {
		Launch.startApp();
		Launch.currentTab();
		Constants.tabHostx.setCurrentTab(1);
		int sent = Launch.station.pushIds().size();
		Live live = (Live) Launch.currentTab();
		View button = live.findViewById(R.id.btnlive);
		assertEquals(Constants.SERVER_URL + "adsand/", Launch.loaded(live, R.id.webView1));
		assertEquals(sent + 1, Launch.station.pushIds().size());

		button.performClick();
		assertFalse(Constants.GBmp.isPlaying());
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
		Constants.GBmp = new MediaPlayer();

		live.findViewById(R.id.btnlive).performClick();
		assertTrue(Constants.GBmp.isPlaying());
		assertEquals(1, Constants.LOADED);
	}

	@Test
	public void buttonDoesNothingOffline() throws Exception {
		Launch.startApp();
		Launch.currentTab();
		Constants.tabHostx.setCurrentTab(1);
		Live live = (Live) Launch.currentTab();
		Launch.offline();
		View button = live.findViewById(R.id.btnlive);

		button.performClick();
		assertTrue(Constants.GBmp.isPlaying());
		assertEquals(R.drawable.playradio, picture(button));
	}
}
