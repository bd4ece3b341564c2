/*
 * Home tab activity: makes sure the device has a GCM registration, shows the realhome fragment and
 * handles that fragment's buttons. Most buttons switch tabs through the shared Constants.tabHostx,
 * which must already be set. One button shares a download text, and another swaps in the Info
 * fragment.
 */
package com.rennovik.voc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;

import com.google.android.gcm.GCMRegistrar;

public class Home extends FragmentActivity {
	public MainActivity mActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.home);

		// An empty registration id means the device has not registered yet, so registration is
		// requested only then.
		if (GCMRegistrar.getRegistrationId(this).equals("")) {
			Log.v("testi", "register.....");
			GCMRegistrar.register(this, Constants.GCM_PROJECT_NUMBER);
		} else {
			Log.v("testi", "Already registered");
		}

		Fragment listFragment = new realhome();

		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager
				.beginTransaction();
		fragmentTransaction.add(R.id.simple_fragment, listFragment);

		fragmentTransaction.commit();

	}

	public void Btnhandeler(View v) {
		switch (v.getId()) {

		case R.id.button35: {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_TEXT,
					"Download Sample Station from http://sample-station.example/");
			sendIntent.setType("text/plain");
			startActivity(sendIntent);

			break;
		}
		case R.id.pl1: {
			Constants.tabHostx.setCurrentTab(1);
			break;
		}
		case R.id.Button01: {
			Fragment listFragment = new Info();
			FragmentManager fragmentManager = getSupportFragmentManager();
			FragmentTransaction fragmentTransaction = fragmentManager
					.beginTransaction();

			// Added to the back stack so that Back restores the previous fragment instead of
			// leaving the activity.
			fragmentTransaction.replace(R.id.simple_fragment, listFragment);
			fragmentTransaction.addToBackStack(null);
			fragmentTransaction.commit();
			break;
		}
		case R.id.pl6: {
			// Latest is shared static state; it is written before the tab switch so that it
			// already holds 3 when tab 4 is shown.
			Constants.Latest = 3;
			Constants.tabHostx.setCurrentTab(4);

			break;
		}
		case R.id.pl3: {
			Constants.tabHostx.setCurrentTab(3);

			break;
		}
		case R.id.pl2: {
			Constants.tabHostx.setCurrentTab(2);
			break;
		}

		}

	}

}
