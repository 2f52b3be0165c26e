// Stand-in for AndroidVideoCache under a shortened name: the cache of played media. This stand-in runs no local
// proxy server: a(url) is the finished cache file, e(url) the partial one, and d(url) plays the finished file
// when there is one and the address itself otherwise.
package d.f.a;

import android.net.Uri;

import java.io.File;

public class f {
    public final c config;

    public f(c config, Object unused) {
        this.config = config;
    }

    public File a(String url) {
        return new File(config.cacheRoot, config.fileNameGenerator.a(url));
    }

    public File e(String url) {
        return new File(config.cacheRoot, config.fileNameGenerator.a(url) + ".download");
    }

    public String d(String url) {
        File cached = a(url);
        return cached.exists() ? Uri.fromFile(cached).toString() : url;
    }
}
