// Glide (served, com.bumptech.glide) under a shortened name: options made on their own (RequestOptions).
package d.e.a.t;

import com.bumptech.glide.request.RequestOptions;

public class g extends RequestOptions {
}
