// Glide (served, com.bumptech.glide) under a shortened name: request headers (Headers).
package d.e.a.p.w;

import com.bumptech.glide.load.model.Headers;

public interface h extends Headers {
}
