// Stand-in for LiteFileDownloader (com.nicky.litefiledownloader) under a shortened name: the downloader's settings; c() is its HTTP client.
package d.r.a.j;

import okhttp3.OkHttpClient;

public abstract class c {
    public abstract OkHttpClient c();
}
