/*
 * Fetches a URL over HTTP and parses the whole body as one JSON object. The connect and read
 * phases share the same timeout.
 */
package com.rennovik.voc;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class JSONParser {

	public JSONObject getJSONFromUrl(String url) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url)
					.openConnection();
			connection.setConnectTimeout(Constants.CONNECTION_TIMEOUT);
			connection.setReadTimeout(Constants.CONNECTION_TIMEOUT);
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					connection.getInputStream(), "UTF-8"));
			StringBuilder body = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null) {
				// readLine strips line endings, so each line gets a newline back; JSON ignores
				// that whitespace.
				body.append(line).append('\n');
			}
			reader.close();
			return new JSONObject(body.toString());
		} catch (Exception e) {
			Log.e("JSONParser", "Error getting JSON " + e.toString());
			// Any failure in fetching or parsing is logged and gives an empty object, so callers
			// never get null or an exception.
			return new JSONObject();
		}
	}
}
