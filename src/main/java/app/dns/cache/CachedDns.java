/*
 * Resolves hosts for OkHttp: hosts enabled in DnsCacheTask's hostEnabled map are served from its
 * shared hostCache, which is filled from the system resolver on a miss, and all other hosts go
 * straight to the system resolver.
 */
package app.dns.cache;

import okhttp3.Dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

/**
 * 系统Dns的Okhttp包装，用于检索被缓存的ip集合，返回给okhttp。
 */
public class CachedDns implements Dns {

    public static final Dns SYSTEM_DNS = Dns.SYSTEM;

    public CachedDns() {
    }

    @Override
    public List<InetAddress> lookup(String host) throws UnknownHostException {
        DnsCacheTask task = DnsCacheTask.getInstance();
        // A host absent from hostEnabled is treated as disabled.
        boolean needCache = task.hostEnabled.containsKey(host) ? task.hostEnabled.get(host) : false;
        List<InetAddress> cachedResult = null;
        if (needCache) {
            cachedResult = DnsCacheTask.InstanceHolder.INSTANCE.hostCache.get(host);
            if (cachedResult != null && cachedResult.size() > 0) {
                return cachedResult;
            }
        }
        // Reached on a miss, an empty cached list or a disabled host.
        List<InetAddress> systemResult = SYSTEM_DNS.lookup(host);
        if (needCache && systemResult != null && systemResult.size() > 0) {
            DnsCacheTask.InstanceHolder.INSTANCE.hostCache.put(host, systemResult);

        }
        return systemResult;
    }
}
