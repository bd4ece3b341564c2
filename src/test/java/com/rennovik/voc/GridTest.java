/*
 * Checks the schedule tab. On opening it shows Monday, and each day button changes the heading,
 * the one visible day marker and the list of programmes. assertDay checks all three for one day,
 * where day 1 is Monday and day 7 is Sunday.
 */
package com.rennovik.voc;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridTest {

	private static final int[] MARKERS = {R.id.aa1, R.id.aa2, R.id.aa3, R.id.aa4, R.id.aa5, R.id.aa6, R.id.aa7};

	private static void assertDay(FragmentActivity grid, String name, int day, int programmes) {
		assertEquals(name, Launch.text(grid.getWindow().getDecorView(), R.id.textView1));
		// Every other day's marker must be exactly INVISIBLE; GONE would fail this check.
		for (int i = 1; i <= 7; i++) {
			assertEquals(i == day ? View.VISIBLE : View.INVISIBLE,
					grid.findViewById(MARKERS[i - 1]).getVisibility());
		}
		assertEquals(programmes, ((ListView) grid.findViewById(android.R.id.list)).getAdapter().getCount());
	}

	@Test
	public void dayButtonsShowTheDaysProgrammes() throws Exception {
		FragmentActivity grid = Launch.openTab(3);
		assertDay(grid, "Monday", 1, 3);

		grid.findViewById(R.id.a2).performClick();
		// settle runs what the click posted and waits for the app's threads before the list is
		// read.
		Launch.settle();
		assertDay(grid, "Tuesday", 2, 2);
		View row = Launch.row(grid, 1);
		assertEquals("Jazz Night", Launch.text(row, R.id.tv_newsName));
		assertEquals("20:00 - 22:00", Launch.text(row, R.id.tv_newsText));

		grid.findViewById(R.id.a7).performClick();
		Launch.settle();
		assertDay(grid, "Sunday", 7, 0);
	}
}
