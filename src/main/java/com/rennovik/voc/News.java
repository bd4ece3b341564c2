/*
 * News tab: on creation, adds the newslist fragment to the simple_fragment container. Its share
 * button sends a plain-text download message through an ACTION_SEND intent, so the user picks the
 * receiving app.
 */
package com.rennovik.voc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

public class News extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.news);

		Fragment listFragment = new newslist();
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager
				.beginTransaction();
		fragmentTransaction.add(R.id.simple_fragment, listFragment);
		fragmentTransaction.commit();

	}

	public void Btnhandeler(View v) {
		switch (v.getId()) {

		// Only this id is handled; taps from other views that use this handler do nothing.
		case R.id.button36: {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_TEXT,
					"Download Sample Station from http://sample-station.example/");
			sendIntent.setType("text/plain");
			startActivity(sendIntent);

			break;
		}

		}
	}

}
