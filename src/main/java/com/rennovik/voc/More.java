/*
 * More tab: shows the Plus fragment and, from its buttons, opens external web pages or a map
 * location through ACTION_VIEW intents. The system chooses which installed app handles each
 * intent, and each case handles a single view id.
 */
package com.rennovik.voc;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;

public class More extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more);

		Fragment imgFragment = new Plus();

		getSupportFragmentManager().beginTransaction()
				.replace(R.id.simple_fragment, imgFragment).commit();

	}

	public void Btnhandeler(View v) {
		Log.d("test", " Btnhandeler");
		switch (v.getId()) {

		case R.id.pl1: {
			Intent i = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://www.facebook.com/samplestationpage?ref=br_tf"));
			startActivity(i);
			break;
		}

		case R.id.textView2: {
			Intent i = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://www.studio-maker.example/"));
			startActivity(i);
			break;
		}
		case R.id.TextView01: {
			Intent i = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://www.sample-station.example/"));
			startActivity(i);
			break;
		}
		case R.id.TextView02: {
			String xlat = "-12.345678";
			String yLong = "123.456789";
			
			// A geo URI with 0,0 and a q parameter asks the map app to search for, and center on,
			// the given latitude,longitude pair.
			String uri = "geo:0,0?q=" + xlat + "," + yLong;
			
			Intent i = new Intent(Intent.ACTION_VIEW,
					Uri.parse(uri));
			startActivity(i);
			break;
		}

		}
	}

}
