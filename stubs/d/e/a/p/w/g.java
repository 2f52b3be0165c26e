// Glide (served, com.bumptech.glide) under a shortened name: an address with headers (GlideUrl).
package d.e.a.p.w;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;

public class g extends GlideUrl {
    public g(String url, Headers headers) {
        super(url, headers);
    }
}
