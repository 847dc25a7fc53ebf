package lorbefen.lib.util.io;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens HTTP(S) GET connections.
 */
public final class HttpConnector {
    private static final int TIMEOUT_MS = 10000;

    private HttpConnector() {
    }

    /**
     * Returns a connected GET connection that answered 200, or null when the URL is not HTTP, the
     * connection fails or the server answers anything else.
     */
    public static HttpURLConnection openConnection(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("GET");
            connection.connect();
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                return connection;
            }
        } catch (IOException | ClassCastException | IllegalArgumentException e) {
            System.out.println("W/HttpConnector: " + url + ": " + e);
        }
        if (connection != null) {
            connection.disconnect();
        }
        return null;
    }
}
