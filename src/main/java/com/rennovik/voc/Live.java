/*
 * Live tab: loads a web page with a script bridge and toggles playback of an audio stream held in
 * shared Constants fields. When the device is online, onCreate loads the page and sendpush reports
 * this device's GCM registration id to the server on a background thread. Btnhandeler keeps one
 * MediaPlayer across the app. The first tap sets the stream source and prepares it asynchronously,
 * and later taps pause or resume it while Constants.LOADED stays 1.
 */
package com.rennovik.voc;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.google.android.gcm.GCMRegistrar;

import java.io.IOException;

public class Live extends FragmentActivity {

	Button btnTab1;
	private WebView webView;
	int isselected = 0;
	int alreadypayed = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.live);

		btnTab1 = (Button) findViewById(R.id.btnlive);
		webView = (WebView) findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(true);
		JavaScriptInterface jsInterface = new JavaScriptInterface(this);
		webView.getSettings().setJavaScriptEnabled(true);
		// Page scripts reach startVideo and startDeal through the name JSInterface.
		webView.addJavascriptInterface(jsInterface, "JSInterface");

		if (AppStatus.getInstance(this).isOnline(this)) {
			webView.loadUrl(Constants.SERVER_URL.replace("http://", "https://") + "adsand/");
			sendpush();
		}

	}

	private void sendpush() {
		if (AppStatus.getInstance(getApplicationContext()).isOnline(
				getApplicationContext())) {

			// Stored in the shared PUSH field, which the thread below reads to build the URL.
			Constants.PUSH = GCMRegistrar.getRegistrationId(this);
			// The network request runs off the main thread, because Android rejects network access
			// on it.
			new Thread(new Runnable() {
				public void run() {
					JSONParser jParser = new JSONParser();
					String urlx = Constants.SERVER_URL
							+ "sendpush/?push=" + Constants.PUSH
							+ "&phone=0&serial=xx&info=android";
					jParser.getJSONFromUrl(urlx);
					Log.d("testi", "getting.." + urlx);

				}
			}).start();

		}

	}

	/**
	 * Constants.GBmp must already hold a MediaPlayer; while offline, a tap does nothing.
	 */
	public void Btnhandeler(View v) throws IllegalArgumentException,
			IllegalStateException, IOException {
		Log.d("test", " Btnhandeler");
		if (AppStatus.getInstance(this).isOnline(this)) {
			if (Constants.LOADED == 1) {
				if (Constants.GBmp.isPlaying()) {
					btnTab1.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.playradio));
					Constants.GBmp.pause();
				} else {
					Constants.GBmp.start();
					btnTab1.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.stopi));
				}
			} else {
				try {
					Constants.GBmp
							.setDataSource(Constants.STREAM_URL);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				Constants.GBmp.setAudioStreamType(AudioManager.STREAM_MUSIC);
				// Set before preparation completes, so a tap during preparation takes the
				// pause/resume branch. Both failure paths reset the player and put LOADED back to
				// 0, so the next tap sets the source again.
				Constants.LOADED = 1;
				// Playback starts only after asynchronous preparation finishes.
				Constants.GBmp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
					public void onPrepared(MediaPlayer mp) {
						mp.start();
					}
				});
				Constants.GBmp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
					public boolean onError(MediaPlayer mp, int what, int extra) {
						mp.reset();
						Constants.LOADED = 0;
						return true;
					}
				});
				try {
					Constants.GBmp.prepareAsync();
				} catch (IllegalStateException e) {
					e.printStackTrace();
					Constants.GBmp.reset();
					Constants.LOADED = 0;
				}

			}
		}

	}

}
