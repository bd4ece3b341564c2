/*
 * Fetches a playlist text document from a URL and pulls stream addresses out of it. The
 * constructor opens the connection and keeps a line reader. getUrls then reads that reader to the
 * end, passes each line through parseLine and keeps only the non-empty results.
 */
package com.rennovik.voc;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedList;
import java.util.List;

public class PlayListParser {
	private BufferedReader reader;

	public PlayListParser(String plsFileUrl) {
		plsFileUrl = plsFileUrl.trim();
		try {
			URL url = new URL(plsFileUrl);
			URLConnection urlc = url.openConnection();
			reader = new BufferedReader(new InputStreamReader(urlc
					.getInputStream()));

		} catch (MalformedURLException e) {
			Log.e("PlayListParser", "Got MalformedURLException  = "
					+ e.getMessage());
		} catch (IOException e) {
			Log.e("PlayListParser", "Got  IOException = " + e.getMessage());
		}

	}

	public List<String> getUrls() {

		List<String> urls = new LinkedList<String>();
		// The reader stays null when the URL was malformed or the connection failed, so the caller
		// gets an empty list.
		if (reader == null)
			return urls;
		String str;
		try {
			while ((str = reader.readLine()) != null) {
				String url = parseLine(str);
				if (url != null && !url.equals("")) {
					urls.add(url);

				}
			}
			reader.close();
		}

		catch (IOException e) {
			e.printStackTrace();

		}
		return urls;
	}

	private String parseLine(String line) {
		if (line == null)
			return null;
		line = line.trim();
		String url = "";
		if (line.indexOf("http") >= 0) {
			url = line.substring(line.indexOf("http"));
		}
		return url;
	}
}
