/*
 * Sends one GET to a URL and reports any trouble only to the log, so callers never see an
 * exception from it.
 */
package app.ads.tracking;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends one HTTP GET; a failure or a response outside 2xx is logged, never thrown.
 */
public final class UrlPinger {
    public static void ping(String url) {
        try {
            // openConnection sends nothing; getResponseCode below is what connects, sends the
            // request and waits for the status.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                int responseCode = connection.getResponseCode();
                if (responseCode < 200 || responseCode >= 300) {
                    Log.w("HttpUrlPinger", "Received non-success response code " + responseCode + " from pinging URL: " + url);
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            // Also reached for a URL whose connection is not HTTP, because the cast above then
            // fails with a RuntimeException.
            Log.w("HttpUrlPinger", "Error while pinging URL: " + url, e);
        }
    }
}
