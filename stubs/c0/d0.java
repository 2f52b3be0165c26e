// Stand-in for OkHttp under a shortened name: the HTTP client (okhttp3.OkHttpClient); a(request) makes a call.
// Hands on to the served client.
package c0;

import okhttp3.OkHttpClient;

public final class d0 {
    public final OkHttpClient client;

    public d0(OkHttpClient client) {
        this.client = client;
    }

    /** newCall */
    public f a(f0_2 request) {
        return new f(client.newCall(request.request));
    }
}
