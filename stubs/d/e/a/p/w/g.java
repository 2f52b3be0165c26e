// Stand-in for Glide under a shortened name: an address with headers; e() is the address, d() the headers.
package d.e.a.p.w;

import java.util.Map;

public class g {
    private final String url;
    private final h headers;

    public g(String url, h headers) {
        this.url = url;
        this.headers = headers;
    }

    public String e() {
        return url;
    }

    public Map<String, String> d() {
        return headers.a();
    }
}
