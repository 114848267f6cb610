/*
 * Two HttpServers, on ports 80 and 8080, share one answer map keyed by host, port and path, so a
 * single instance serves every host a test names. finishTasks gives tests a way to wait until the
 * app's AsyncTasks have run and their results are handled.
 */
package jwo.monkey.autodora.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * The update servers the app names (autodora.example, version-server.example on port 80, the
 * download site downloads.example:8080), served on 127.0.0.1: the JVM's hosts file (see the pom)
 * maps those names here. Each answer is set by "host:port/path"; anything else is a 404.
 */
class StandInServers {
	private final HashMap<String, byte[]> mAnswers = new HashMap<String, byte[]>();
	private final HttpServer[] mServers = new HttpServer[2];

	StandInServers() throws Exception {
		int[] ports = {80, 8080};
		for (int i = 0; i < ports.length; i++) {
			mServers[i] = HttpServer.create(new InetSocketAddress("127.0.0.1", ports[i]), 0);
			mServers[i].createContext("/", exchange -> {
				String host = exchange.getRequestHeaders().getFirst("Host");
				// A Host header without a port means port 80. For example, version-server.example
				// with path /site.json is looked up as version-server.example:80/site.json.
				byte[] body = mAnswers.get((host.contains(":") ? host : host + ":80") + exchange.getRequestURI().getPath());
				// A length of -1 sends the 404 with no body; for a 200 the exact byte count is
				// declared.
				exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					if (body != null) {
						out.write(body);
					}
				}
			});
			mServers[i].start();
		}
	}

	StandInServers answer(String url, String body) {
		// Bodies are stored as UTF-8 bytes, and a later call with the same key replaces the
		// earlier body.
		mAnswers.put(url, body.getBytes(StandardCharsets.UTF_8));
		return this;
	}

	void stop() {
		for (HttpServer server : mServers) {
			server.stop(0);
		}
	}

	/* lets the background tasks started so far finish and their results reach the screen */
	static void finishTasks() throws Exception {
		// The serial executor runs tasks in order, so once the marker has run, every task queued
		// before it is done. Idling the looper then delivers their results, and the second round
		// covers tasks queued while those results were handled.
		for (int round = 0; round < 2; round++) {
			FutureTask<Void> marker = new FutureTask<Void>(() -> null);
			AsyncTask.SERIAL_EXECUTOR.execute(marker);
			// Fails after 20 seconds if the queue has not drained, rather than hanging.
			marker.get(20, TimeUnit.SECONDS);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
