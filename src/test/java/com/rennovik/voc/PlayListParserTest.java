/*
 * Checks that PlayListParser reads every stream URL from a PLS file's FileN keys and from an M3U
 * file's non-comment lines. Both files are served from a loopback HTTP server that picks the
 * format by path suffix.
 */
package com.rennovik.voc;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayListParserTest {

	/**
	 * Keys other than FileN, such as Title1, Length1 and Version, must be ignored.
	 */
	private static final String PLS = "[playlist]\nNumberOfEntries=2\nFile1=http://127.0.0.1:8000/live\n"
			+ "Title1=Sample Station\nLength1=-1\nFile2=http://127.0.0.1:8001/backup\nVersion=2\n";
	/**
	 * Comment lines, the blank line and the spaces around the second URL must all be dropped, so
	 * both formats give the same two URLs.
	 */
	private static final String M3U = "#EXTM3U\n#EXTINF:-1,Sample Station\nhttp://127.0.0.1:8000/live\n\n"
			+ "  http://127.0.0.1:8001/backup  \n";

	@Test
	public void readsTheStreamUrlsOfPlsAndM3uFiles() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = (exchange.getRequestURI().getPath().endsWith(".pls") ? PLS : M3U)
					.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		try {
			String base = "http://127.0.0.1:" + server.getAddress().getPort();
			List<String> streams = Arrays.asList("http://127.0.0.1:8000/live", "http://127.0.0.1:8001/backup");
			assertEquals(streams, new PlayListParser(base + "/station.pls").getUrls());
			// Spaces around the playlist URL itself must be tolerated.
			assertEquals(streams, new PlayListParser(" " + base + "/station.m3u ").getUrls());
			// A bare file name with no scheme gives an empty list rather than an exception.
			assertEquals(Collections.emptyList(), new PlayListParser("station.pls").getUrls());
		} finally {
			server.stop(0);
		}
	}
}
