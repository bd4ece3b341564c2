/*
 * Overlays a numbered badge bitmap on individual tabs of a TabWidget. setBadgeAtIndex stores a
 * count per tab position in a map and then forces that tab to redraw. drawChild lets the base
 * class draw each tab, finds that tab's position, looks up its count and paints the badge image
 * with the number in white over the tab's top-right corner. A count of zero or less, or a position
 * never set, draws nothing.
 */
package com.rennovik.voc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabWidget;

import java.util.HashMap;

public class BadgeTabWidget extends TabWidget {

	/**
	 * Keyed by tab position; entries are created on first set and never removed, so clearing a
	 * badge means setting 0.
	 */
	HashMap<Integer, Badge> map = new HashMap<Integer, Badge>();

	public BadgeTabWidget(Context context) {
		super(context);
	}

	public BadgeTabWidget(Context c, AttributeSet set) {
		super(c, set);

	}

	private class Badge {
		int num = 0;

		public Badge() {

		}

		public void setNum(int num) {
			this.num = num;

		}

		public int getNum() {
			return num;
		}

	}

	public int getBadgeNumAtIndex(int i) {
		Badge b = map.get(i);
		if (b == null)
			return 0;

		return b.getNum();
	}

	/**
	 * index must be an existing tab position, since getChildAt(index) is dereferenced right after
	 * the count is stored.
	 */
	public void setBadgeAtIndex(int num, int index) {
		Badge b = map.get(index);
		if (b == null) {
			b = new Badge();
			map.put(index, b);
		}
		b.setNum(num);
		// toggle visibility to force the tab to redraw
		getChildAt(index).setVisibility(TabWidget.INVISIBLE);
		getChildAt(index).setVisibility(TabWidget.VISIBLE);
	}

	@Override
	protected boolean drawChild(Canvas canvas, View child, long drawingTime) {

		boolean b = super.drawChild(canvas, child, drawingTime);

		// which tab index is this child?
		int index = 0;
		for (int i = 0; i < getTabCount(); i++) {
			if (getChildAt(i) == child) {
				index = i;
				break;
			}
		}

		int num = getBadgeNumAtIndex(index);

		if (num > 0) {

			Bitmap src = BitmapFactory.decodeResource(getResources(),
					R.drawable.badge_ifaux);
			Bitmap badge;
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB)
				badge = Bitmap.createScaledBitmap(src, 50, 40, true);
			else
				badge = Bitmap.createScaledBitmap(src, 30, 30, true);
			// Right-aligns the badge 5 pixels inside the tab: a tab ending at x=200 with a 50-wide
			// badge gives x=145.
			int x = child.getRight() - badge.getWidth() - 5;

			Paint p = new Paint();
			canvas.drawBitmap(badge, x, 0.0F, p);

			Typeface tf = Typeface.create("Verdana", Typeface.BOLD);
			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setTypeface(tf);
			paint.setTextSize(15);
			paint.setARGB(255, 255, 255, 255);

			String text = num + "";
			Rect bounds = new Rect();
			paint.getTextBounds(text, 0, text.length(), bounds);

			// Centers the text horizontally on the badge and puts the baseline near its vertical
			// middle, using integer division; with a 50x40 badge at x=145 and text bounds 17x11, x
			// = 170-8 = 162 and y = 20+5-2 = 23.
			canvas.drawText(text, (x+badge.getWidth()/2) - bounds.width() / 2,
					badge.getHeight() / 2 + bounds.height() / 2 - 2, paint);

		}

		return b;

	}
}
