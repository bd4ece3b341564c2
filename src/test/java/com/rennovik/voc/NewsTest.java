/*
 * Checks the News tab. It lists three items from the station and shows a row's title and date. An
 * item click opens a detail page with the item's text, the ad and a share button, pushed on the
 * back stack. When offline, News and the schedule fetch nothing, show no dialog and leave their
 * lists without an adapter, while the schedule's day buttons still change the heading.
 */
package com.rennovik.voc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

	@Test
	public void listsTheStationsNewsAndOpensAnItemWithItsText() throws Exception {
		FragmentActivity news = Launch.openTab(2);
		ListView list = (ListView) news.findViewById(android.R.id.list);

		// A loading dialog must have been shown and must be closed by now.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("New evening programme", Launch.text(Launch.row(news, 1), R.id.tv_itemName));
		assertEquals("2026-12-12", Launch.text(Launch.row(news, 1), R.id.tv_itemPrice));

		// Only position 1 is passed, with a null view and id 0, so the screen must pick the item
		// by position alone.
		list.performItemClick(null, 1, 0);
		Launch.settle();
		assertTrue(news.getSupportFragmentManager().findFragmentById(R.id.simple_fragment) instanceof newsdetails);
		assertEquals(1, news.getSupportFragmentManager().getBackStackEntryCount());
		assertEquals("New evening programme", Launch.text(news.getWindow().getDecorView(), R.id.txttitt));
		assertEquals("From January the station adds a weekly hour of listeners' requests.",
				Launch.text(news.getWindow().getDecorView(), R.id.txtde));
		assertEquals("https://api.example/vocmobile/json/adsand/", Launch.loaded(news, R.id.webView1));

		news.findViewById(R.id.button36).performClick();
		assertEquals(Intent.ACTION_SEND, shadowOf(news).getNextStartedActivity().getAction());
	}

	@Test
	public void offlineNewsAndScheduleFetchNothingAndStayUsable() throws Exception {
		Launch.startApp();
		Launch.offline();
		Constants.tabHostx.setCurrentTab(2);
		FragmentActivity news = (FragmentActivity) Launch.currentTab();
		Constants.tabHostx.setCurrentTab(3);
		FragmentActivity grid = (FragmentActivity) Launch.currentTab();

		// No dialog at all: offline tabs stop before showing any progress.
		assertNull(ShadowDialog.getLatestDialog());
		assertNull(((ListView) news.findViewById(android.R.id.list)).getAdapter());
		assertNull(((ListView) grid.findViewById(android.R.id.list)).getAdapter());
		grid.findViewById(R.id.a2).performClick();
		assertEquals("Tuesday", Launch.text(grid.getWindow().getDecorView(), R.id.textView1));
	}
}
