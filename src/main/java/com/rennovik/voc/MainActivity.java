/*
 * Builds the app's tab bar: five tabs, each keyed and labelled by the same name, each showing its
 * own activity through an intent. The tab host is then stored in Constants.tabHostx so other
 * screens can switch tabs.
 */
package com.rennovik.voc;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class MainActivity extends TabActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		TabHost tabHost = getTabHost();
		addTab(tabHost, "Home", Home.class);
		addTab(tabHost, "Live", Live.class);
		addTab(tabHost, "News", News.class);
		addTab(tabHost, "Grid", Grid.class);
		addTab(tabHost, "More", More.class);
		// This is stored only after all five tabs exist, so readers never see a partial set.
		Constants.tabHostx = tabHost;
	}

	private void addTab(TabHost tabHost, String name, Class<?> activity) {
		tabHost.addTab(tabHost.newTabSpec(name).setIndicator(name)
				.setContent(new Intent(this, activity)));
	}
}
