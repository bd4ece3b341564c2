/*
 * Checks that a fresh launch stores the activity's own tab host in Constants.tabHostx, adds Home,
 * Live, News, Grid and More in that order, and selects the first tab.
 */
package com.rennovik.voc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startsWithFiveTabsInTheirOrder() throws Exception {
		MainActivity main = Launch.startApp();

		assertSame(main.getTabHost(), Constants.tabHostx);
		assertEquals(Arrays.asList(".Home", ".Live", ".News", ".Grid", ".More"), Launch.tabs());
		assertEquals(0, Constants.tabHostx.getCurrentTab());
	}
}
