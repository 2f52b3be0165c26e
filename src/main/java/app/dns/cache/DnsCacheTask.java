/*
 * Refreshes a process-wide DNS cache in the background: it loads a serialized host-to-address map
 * from a file into hostCache, resolves each host mapped to true in hostEnabled with the system
 * resolver, stores non-empty results, and writes the whole cache back to the file. CachedDns
 * shares both maps through the single instance in InstanceHolder.
 */
package app.dns.cache;

import android.os.AsyncTask;

import okhttp3.Dns;

import app.push.net.ViewUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 查询Dns缓存的异步任务。
 *      1. 加载本地文件到内存。
 *      2. 更新缓存。
 *      3. 将缓存写入本地文件。
 */
public class DnsCacheTask extends AsyncTask<Void, Void, Void> {
    /**
     * Hosts mapped to true are the only ones CachedDns caches and this task refreshes.
     */
    public Map<String, Boolean> hostEnabled = new HashMap<>();
    /**
     * Read and filled by CachedDns on request threads while this task may replace or fill it, so
     * it is a concurrent map, replaced only by a whole one. The file keeps it as a HashMap.
     */
    public volatile Map<String, List<InetAddress>> hostCache = new ConcurrentHashMap<>();

    public static final Dns SYSTEM_DNS = Dns.SYSTEM;

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first used; the private constructor keeps it the only
         * instance.
         */
        public static final DnsCacheTask INSTANCE = new DnsCacheTask();
    }

    public static DnsCacheTask getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private DnsCacheTask() {
    }

    @Override
    public Void doInBackground(Void... voids) {

        // With no file, the in-memory hostCache is kept as is.
        if (ViewUtils.fileExists(null)) {
            try {
                File inputFile = new File((String)null);

                HashMap<String, List<InetAddress>> tempData = null;
                FileInputStream fis = null;
                ObjectInputStream ois = null;
                try {
                    fis = new FileInputStream(inputFile);
                    ois = new ObjectInputStream(fis);
                    // Unchecked cast; a file holding something other than a HashMap fails with
                    // ClassCastException, which the outer catch turns into an empty cache.
                    tempData = (HashMap<String, List<InetAddress>>)ois.readObject();
                } catch (ClassNotFoundException | IOException e) {
                    e.printStackTrace();
                } finally {
                    ViewUtils.closeQuietly(ois);
                    ViewUtils.closeQuietly(fis);
                }
                // A failed read leaves tempData null, which becomes an empty map rather than
                // leaving hostCache null.
                hostCache = tempData != null ? new ConcurrentHashMap<>(tempData) : new ConcurrentHashMap<String, List<InetAddress>>();
            } catch (Exception e) {
                // Any other failure also leaves an empty cache.
                hostCache = new ConcurrentHashMap<>();
            }
        }

        // A failing host is logged and skipped so the others still refresh; an empty result leaves
        // any older entry in place.
        for (Map.Entry<String, Boolean> entry : hostEnabled.entrySet()) {
            String host = entry.getKey();
            if (!entry.getValue()) {
                continue;
            }
            try {
                List<InetAddress> ipList = SYSTEM_DNS.lookup(host);
                if (ipList.size() > 0) {
                    hostCache.put(host, ipList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!ViewUtils.fileExists(null)) {
            ViewUtils.createFile(null);
        }
        // A HashMap copy matches the cast used when reading the file back.
        HashMap<String, List<InetAddress>> tempData = new HashMap<>(hostCache);

        File outputFile = new File((String) null);
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            // false truncates the file, so each run replaces the previous snapshot.
            fos = new FileOutputStream(outputFile, false);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(tempData);
            oos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            ViewUtils.closeQuietly(oos);
            ViewUtils.closeQuietly(fos);
        }
        return null;
    }
}
