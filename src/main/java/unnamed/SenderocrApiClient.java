/*
 * Sends plain HTTP requests to the app's backend. get and reWork both go through send, which sets
 * timeouts and headers, writes an optional UTF-8 JSON body, rejects any status outside 200 to 299
 * and returns the body as a string. Instances carry baseUrl and appId for callers to build full
 * URLs from; the requests take the complete URL as given.
 */
package unnamed;

import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * HTTP client of the app's backend. Base URL and app id are settings (keys api_base_url,
 * api_app_id), so runs and tests can point it at a local stand-in. A non-2xx answer or a failed
 * connection is thrown to the caller as an IOException.
 */
public final class SenderocrApiClient {
    /**
     * Preference keys read by the SharedPreferences constructor, with these defaults when a key is
     * unset.
     */
    public static final String KEY_BASE_URL = "api_base_url";
    public static final String KEY_APP_ID = "api_app_id";
    public static final String DEFAULT_BASE_URL = "https://api.brarera.studio";
    public static final String DEFAULT_APP_ID = "senderocr";

    public final String baseUrl;
    public final String appId;

    public SenderocrApiClient(String baseUrl, String appId) {
        this.baseUrl = baseUrl;
        this.appId = appId;
    }

    public SenderocrApiClient(SharedPreferences prefs) {
        // Both values are read once, at construction; the object never rereads the preferences.
        this(prefs.getString(KEY_BASE_URL, DEFAULT_BASE_URL), prefs.getString(KEY_APP_ID, DEFAULT_APP_ID));
    }

    /** GET url; returns the body. */
    public static String get(SenderocrApiClient client, String url) throws IOException {
        return send(url, "GET", null);
    }

    /** POST url with a JSON body; returns the answer's body. */
    public static String reWork(SenderocrApiClient client, String url, String json) throws IOException {
        return send(url, "POST", json);
    }

    /**
     * A non-null json makes the request carry a body; GET passes null.
     */
    private static String send(String url, String method, String json) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod(method);
            // Connecting and reading may each wait up to 15 seconds before failing with an
            // IOException.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.setRequestProperty("Accept", "application/json");
            if (json != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            // getResponseCode also throws when the connection fails, for example on a refused
            // port. A 404 answer becomes the message "HTTP 404 for GET" followed by the URL.
            int code = conn.getResponseCode();
            if (code < 200 || code > 299) {
                throw new IOException("HTTP " + code + " for " + method + " " + url);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                // read blocks until data arrives and returns -1 at the end of the stream, which
                // ends the loop.
                for (int n; (n = in.read(buf)) > 0; ) {
                    body.write(buf, 0, n);
                }
                return body.toString("UTF-8");
            }
        } finally {
            // Runs on every path, including the thrown status error, so the connection is always
            // released.
            conn.disconnect();
        }
    }
}
