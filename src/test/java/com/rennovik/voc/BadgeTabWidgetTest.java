/*
 * Checks that BadgeTabWidget paints a numbered badge over one chosen tab and paints nothing when
 * the count is zero. The tab strip is laid out at exactly 500 by 60 pixels with one text indicator
 * per tab. It is rendered into a bitmap under native graphics, and the test probes single pixels
 * for the badge colour and a 50 by 40 box for white.
 */
package com.rennovik.voc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BadgeTabWidgetTest {

	private static final int BADGE = 0xFF6A1B9A;

	private static Bitmap draw(BadgeTabWidget tabs) {
		Bitmap strip = Bitmap.createBitmap(tabs.getWidth(), tabs.getHeight(), Bitmap.Config.ARGB_8888);
		tabs.draw(new Canvas(strip));
		return strip;
	}

	private static boolean hasWhite(Bitmap strip, int left) {
		for (int x = left; x < left + 50; x++) {
			for (int y = 0; y < 40; y++) {
				if (strip.getPixel(x, y) == Color.WHITE) {
					return true;
				}
			}
		}
		return false;
	}

	@Test
	public void drawsTheNumberedBadgeOverItsTabAndNoneForZero() throws Exception {
		MainActivity main = Launch.startApp();
		BadgeTabWidget tabs = (BadgeTabWidget) main.findViewById(android.R.id.tabs);
		for (String tab : Launch.tabs()) {
			TextView indicator = new TextView(main);
			indicator.setText(tab);
			tabs.addView(indicator);
		}
		tabs.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
		tabs.layout(0, 0, 500, 60);
		// The badge box is taken to start 55 pixels left of the third tab's right edge; the probe
		// below samples 45 pixels in and 3 pixels down.
		int badgeLeft = tabs.getChildAt(2).getRight() - 55;

		tabs.setBadgeAtIndex(7, 2);
		Bitmap strip = draw(tabs);
		assertEquals(BADGE, strip.getPixel(badgeLeft + 45, 3));
		assertTrue(hasWhite(strip, badgeLeft));
		// The second tab's top right corner must not show the badge colour, so only the chosen tab
		// gets a badge.
		assertNotEquals(BADGE, strip.getPixel(tabs.getChildAt(1).getRight() - 10, 3));

		tabs.setBadgeAtIndex(0, 2);
		assertNotEquals(BADGE, draw(tabs).getPixel(badgeLeft + 45, 3));
	}
}
