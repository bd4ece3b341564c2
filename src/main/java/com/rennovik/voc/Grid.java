/*
 * Shows one day of the week at a time: a heading with the day name, one visible button out of
 * seven, and a gridlist fragment whose arguments carry the day number. switchtoday does all three
 * steps. onCreate calls it once with day 1, and Btnhandeler calls it again, mapping the seven day
 * buttons to days 1 through 7.
 */
package com.rennovik.voc;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Grid extends FragmentActivity {
	TextView dayName;
	Button b11, b12, b13, b14, b15, b16, b17;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.gridx);
		dayName = (TextView) findViewById(R.id.textView1);
		b11 = (Button) findViewById(R.id.aa1);
		b12 = (Button) findViewById(R.id.aa2);
		b13 = (Button) findViewById(R.id.aa3);
		b14 = (Button) findViewById(R.id.aa4);
		b15 = (Button) findViewById(R.id.aa5);
		b16 = (Button) findViewById(R.id.aa6);
		b17 = (Button) findViewById(R.id.aa7);

		switchtoday(1);
	}

	public void clearAllResources() {
		System.gc();
		Runtime.getRuntime().gc();
	}

	int day = 1;

	/**
	 * Hides all seven buttons first so that exactly one stays visible for a day from 1 to 7. Any
	 * other number leaves all buttons hidden and the heading unchanged, yet still loads a fragment
	 * with that number.
	 */
	public void switchtoday(int day) {
		clearAllResources();
		b11.setVisibility(View.INVISIBLE);
		b12.setVisibility(View.INVISIBLE);
		b13.setVisibility(View.INVISIBLE);
		b14.setVisibility(View.INVISIBLE);
		b15.setVisibility(View.INVISIBLE);
		b16.setVisibility(View.INVISIBLE);
		b17.setVisibility(View.INVISIBLE);
		switch (day) {
		case 1:
			dayName.setText("Monday");
			b11.setVisibility(View.VISIBLE);
			break;

		case 2:
			dayName.setText("Tuesday");
			b12.setVisibility(View.VISIBLE);
			break;
		case 3:
			dayName.setText("Wednesday");
			b13.setVisibility(View.VISIBLE);
			break;
		case 4:
			dayName.setText("Thursday");
			b14.setVisibility(View.VISIBLE);
			break;
		case 5:
			dayName.setText("Friday");
			b15.setVisibility(View.VISIBLE);
			break;
		case 6:
			dayName.setText("Saturday");
			b16.setVisibility(View.VISIBLE);
			break;
		case 7:
			dayName.setText("Sunday");
			b17.setVisibility(View.VISIBLE);
			break;

		}

		this.day = day;

		// Each switch replaces the previous fragment without adding to the back stack, so Back
		// does not step through earlier days.
		Fragment listFragment = new gridlist();

		FragmentManager fragmentManager = getSupportFragmentManager();

		Bundle b = new Bundle();
		b.putInt("id", day);
		listFragment.setArguments(b);

		FragmentTransaction fragmentTransaction = fragmentManager
				.beginTransaction();

		fragmentTransaction.replace(R.id.simple_fragment, listFragment);
		fragmentTransaction.commit();

	}

	/**
	 * Views a1 to a7 select days 1 to 7; other ids are ignored.
	 */
	public void Btnhandeler(View v) {
		Log.d("test", " Btnhandeler");
		switch (v.getId()) {
		case R.id.a1: {
			switchtoday(1);
			Log.d("testi", " a1");
			break;
		}
		case R.id.a2: {
			switchtoday(2);
			Log.d("testi", " a2");
			break;
		}
		case R.id.a3: {
			switchtoday(3);
			Log.d("testi", " a3");
			break;
		}
		case R.id.a4: {
			switchtoday(4);
			Log.d("testi", " a4");
			break;
		}
		case R.id.a5: {
			switchtoday(5);
			Log.d("testi", " a5");
			break;
		}
		case R.id.a6: {
			switchtoday(6);
			Log.d("testi", " a6");
			break;
		}
		case R.id.a7: {
			switchtoday(7);
			Log.d("testi", " a7");
			break;
		}

		}

	}

}
