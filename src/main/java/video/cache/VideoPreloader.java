/*
 * Keeps one process-wide handle on a video caching proxy and decides, per URL, whether a cached
 * copy is good enough to play instead of the network URL. getInstance lazily builds the single
 * instance from the application context. The constructor reuses the proxy held in
 * ViewUtils.videoProxy, or else builds one rooted in a "video-cache" directory and stores it
 * there. getPlayUrl flags any running PreloadTask for the URL as cancelled, then uses isPreloaded
 * to choose between the result of proxy.d and the raw URL.
 */
package video.cache;

import android.content.Context;
import android.os.Environment;

import app.push.net.ViewUtils;
import app.util.Logger;
import d.f.a.c;
import d.f.a.f;
import d.f.a.p.g;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VideoPreloader {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    public static volatile VideoPreloader instance;
    public f proxy;
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Keyed by raw URL; getPlayUrl looks tasks up here to flag a running one as cancelled.
     */
    public LinkedHashMap<String, PreloadTask> tasks = new LinkedHashMap<>();

    public boolean cacheEnabled = true;

    public VideoPreloader(Context context) {
        // 全局共用一个缓存代理，尚未创建时按默认配置创建
        f server = ViewUtils.videoProxy;
        // Only a VideoPreloader that finds the shared proxy null builds one; later instances and
        // any other reader of ViewUtils.videoProxy share it.
        if (server == null) {
            d.f.a.r.a storage = new d.f.a.r.a(context);
            File cacheDir;
            // The external cache is tried only when external storage is mounted, then the internal
            // cache dir, then a fixed path under /data/data built from the package name.
            if ("mounted".equals(Environment.getExternalStorageState())) {
                cacheDir = context.getExternalCacheDir();
            } else {
                cacheDir = null;
            }
            if (cacheDir == null) {
                cacheDir = context.getCacheDir();
            }
            if (cacheDir == null) {
                cacheDir = new File("/data/data/" + context.getPackageName() + "/cache/");
            }
            File cacheRoot = new File(cacheDir, "video-cache");
            Executors.newSingleThreadExecutor();
            d.f.a.p.f fileNaming = new d.f.a.p.f();
            d.f.a.q.a headers = new d.f.a.q.a();
            // 缓存上限 512MB
            g sizeLimit = new g(536870912L);
            c config = new c(cacheRoot, fileNaming, sizeLimit, storage, headers);
            server = new f(config, null);
            ViewUtils.videoProxy = server;
        }
        proxy = server;
    }

    /** Deletes the cached videos. */
    public void clearVideoCache() {
        // Deletes only direct children of the cache root; listFiles returns null when the root is
        // missing or not a directory, and File.delete leaves non-empty subdirectories in place.
        File[] files = proxy.config.cacheRoot.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    public static VideoPreloader getInstance(Context context) {
        if (instance == null) {
            synchronized (VideoPreloader.class) {
                if (instance == null) {
                    // The constructor receives the application context, so the caller's Activity
                    // is not what the cache setup is given.
                    instance = new VideoPreloader(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public String getPlayUrl(String url) {
        PreloadTask task = tasks.get(url);
        // Only a running task is flagged; a finished or absent task changes nothing in tasks.
        if (task != null && task.running) {
            task.cancelled = true;
        }
        if (isPreloaded(url)) {
            String ca = proxy.d(url);
            Logger.log("获得缓存地址：" + ca);
            return ca;
        }
        Logger.log("没有获得缓存地址，原始地址：" + url);
        return url;
    }

    public final boolean isPreloaded(String rawUrl) {
        File cacheFile = proxy.a(rawUrl);
        // A complete file below the 1 KB floor is deleted, so the next call for the same URL falls
        // through to the temporary-file check.
        if (cacheFile.exists()) {
            Logger.log("isPreloaded:  rawUrl " + rawUrl + "  cacheFile " + cacheFile.getAbsolutePath() +
                    " size: " + cacheFile.length());
            // 确保文件大小合理（至少1KB）
            if (cacheFile.length() < 1024) {
                cacheFile.delete();
                return false;
            }
            return true;
        }
        File tempCacheFile = proxy.e(rawUrl);
        // With no complete file, a partial download counts as cached only once it is large enough;
        // a 5 MB temp file returns false and the raw URL is played.
        if (tempCacheFile.exists()) {
            Logger.log("isPreloaded:  rawUrl " + rawUrl + "  tempCacheFile " + tempCacheFile.getAbsolutePath() +
                    " size: " + tempCacheFile.length());
            // 临时文件要求为至少10MB
            return tempCacheFile.length() >= 10 * 1024 * 1024;
        }
        return false;
    }
}
