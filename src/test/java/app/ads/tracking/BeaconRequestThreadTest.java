/*
 * Checks two ad pings against local endpoints. BeaconRequestThread must send one GET to the
 * beacon.url property's URL, with its parameters appended in map order and percent-encoded.
 * UrlPinger must log a failed connection under HttpUrlPinger rather than throw.
 */
package app.ads.tracking;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BeaconRequestThreadTest {
    @Test
    public void getsTheBaseUrlWithEveryQueryParameter() throws Exception {
        List<String> requests = Collections.synchronizedList(new ArrayList<>());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        // Port 0 lets the system pick a free port, read back here; the property is cleared in
        // finally so later tests see no override.
        System.setProperty("beacon.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/gen_204?id=gmob-apps");
        try {
            Map<String, String> params = new LinkedHashMap<>();
            params.put("ad", "1");
            params.put("q", "a b&c");
            BeaconRequestThread thread = new BeaconRequestThread(null, params);
            thread.start();
            // The join is capped at ten seconds so a hung thread fails the assertion instead of
            // stalling the run.
            thread.join(10000);
        } finally {
            System.clearProperty("beacon.url");
            server.stop(0);
        }
        // "a b&c" becomes a%20b%26c: a space is %20 rather than +, and & is escaped so it is not
        // read as a new parameter.
        assertEquals(Collections.singletonList("GET /gen_204?id=gmob-apps&ad=1&q=a%20b%26c"), requests);
    }

    @Test
    public void aFailedPingIsLoggedNotThrown() throws Exception {
        int port;
        // Binding and then closing the socket yields a loopback port where nothing should be
        // listening, so the ping cannot connect.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = closed.getLocalPort();
        }
        UrlPinger.ping("http://127.0.0.1:" + port + "/");
        assertEquals(1, ShadowLog.getLogsForTag("HttpUrlPinger").size());
    }
}
