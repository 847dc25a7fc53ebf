/*
 * Fetches an ad-configuration JSON document on a low-priority background thread and passes the
 * parsed result to a listener. Callers add candidate URLs with addUrls before start. run tries the
 * URLs in order, reads the body of the first one for which HttpConnector returns a connection, and
 * then stops. The text read is parsed by UKAppAdInfo.fromJSONString and delivered through
 * onAdInfoReady on this worker thread, with null when nothing was read.
 */
package lorbefen.lib.ads.common;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lorbefen.lib.ads.common.model.UKAppAdInfo;
import lorbefen.lib.util.io.HttpConnector;

class AdInfoDownloader extends Thread {
    private static final String TAG = AdInfoDownloader.class.getSimpleName();

    /**
     * Candidate URLs, tried in insertion order; run reads this list once the thread begins, so
     * URLs should be added before start.
     */
    private List<String> urls = new ArrayList<>();
    private final AdInfoListener listener;


    interface AdInfoListener {
        void onAdInfoReady(UKAppAdInfo info);
    }

    AdInfoDownloader(AdInfoListener listener) {
        this.listener = listener;
    }

    void addUrls(String... urls) {
        Collections.addAll(this.urls, urls);
    }

    @Override
    public synchronized void start() {
        // The lowest priority is set before super.start() so it applies from the thread's first
        // instruction.
        setPriority(MIN_PRIORITY);
        super.start();
    }

    @Override
    public void run() {
        System.out.println("D/"+TAG+": ThreadDownloadAdInfo is running...");

        HttpURLConnection urlConnection;
        // A single buffer for the whole loop; because the loop breaks after the first connection,
        // it only ever holds one response body.
        StringBuilder sb = new StringBuilder();

        for (String url : urls) {
            urlConnection = HttpConnector.openConnection(url);
            if (urlConnection != null) {
                InputStream inputStream = null;
                BufferedReader reader = null;
                try {
                    inputStream = urlConnection.getInputStream();
                    reader = new BufferedReader(new InputStreamReader(inputStream));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // readLine drops line terminators, so the lines are joined with nothing
                        // between them before parsing.
                        sb.append(line);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Runs after both streams are closed, whether the read succeeded or not.
                    urlConnection.disconnect();
                }

                // Only the first URL that yields a connection is used
                break;
            }
        }
        // An empty buffer means no URL connected or the body was empty, and the listener is then
        // told null.
        if (sb.length() > 0) {
            UKAppAdInfo result = UKAppAdInfo.fromJSONString(sb.toString());
            listener.onAdInfoReady(result);
        } else {
            listener.onAdInfoReady(null);
        }
    }
}
