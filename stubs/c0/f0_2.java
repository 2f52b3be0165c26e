// Stand-in for OkHttp under a shortened name: a request (okhttp3.Request); its builder a takes the address (g) and
// headers (a) and builds it (b). The served OkHttp does the work.
package c0;

import okhttp3.Request;

public final class f0_2 {
    public final Request request;

    f0_2(Request request) {
        this.request = request;
    }

    public static class a {
        private final Request.Builder builder = new Request.Builder();

        /** url */
        public a g(String url) {
            builder.url(url);
            return this;
        }

        /** addHeader */
        public a a(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }

        /** build */
        public f0_2 b() {
            return new f0_2(builder.build());
        }
    }
}
