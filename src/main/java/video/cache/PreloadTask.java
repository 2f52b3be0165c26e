package video.cache;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.util.Logger;
import d.f.a.f;

/**
 * Reads the start of one URL through the cache proxy so that the proxy keeps it on disk.
 */
public class PreloadTask implements Runnable {
    private static final int PRELOAD_BYTES = 10 * 1024 * 1024;
    public String url;
    public int index;
    public f proxy;
    public volatile boolean submitted;
    public volatile boolean running;
    public volatile boolean cancelled;
    public boolean cacheEnabled = true;

    @Override
    public void run() {
        running = true;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(proxy.d(url)).openConnection();
            InputStream in = connection.getInputStream();
            byte[] buffer = new byte[8192];
            int total = 0;
            int n;
            while (!cancelled && total < PRELOAD_BYTES && (n = in.read(buffer)) != -1) {
                total += n;
            }
            in.close();
            Logger.log("preload " + index + " read " + total + " bytes of " + url);
        } catch (IOException e) {
            Logger.log("preload " + index + " failed: " + url);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            running = false;
            submitted = false;
        }
    }
}
