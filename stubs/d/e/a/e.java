// Glide (served, com.bumptech.glide) under a shortened name: gives a builder's default request options.
package d.e.a;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.request.RequestOptions;

public class e implements Glide.RequestOptionsFactory {
    public final RequestOptions options;

    public e(GlideBuilder builder, RequestOptions options) {
        this.options = options;
    }

    @Override
    public RequestOptions build() {
        return options;
    }
}
