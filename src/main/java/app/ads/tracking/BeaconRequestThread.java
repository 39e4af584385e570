/*
 * Sends a one-off tracking ping on its own thread: run takes the base URL from the "beacon.url"
 * system property or a built-in default, appends every map entry as a query parameter, and passes
 * the finished string to UrlPinger.
 */
package app.ads.tracking;

import android.net.Uri;

import java.util.Map;

public final class BeaconRequestThread extends Thread {
    public final Map<String, String> queryParams;

    public BeaconRequestThread(BeaconTarget target, Map<String, String> queryParams) {
        this.queryParams = queryParams;
    }

    @Override
    public final void run() {
        Map<String, String> map = this.queryParams;
        Uri.Builder builder = Uri.parse(System.getProperty("beacon.url", "https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps")).buildUpon();
        for (String key : map.keySet()) {
            builder.appendQueryParameter(key, map.get(key));
        }
        UrlPinger.ping(builder.build().toString());
    }
}
