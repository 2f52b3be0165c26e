// Glide (served, com.bumptech.glide) under a shortened name: fetches a model's data (DataFetcher); a is its
// callback (DataCallback).
package d.e.a.p.u;

import com.bumptech.glide.load.data.DataFetcher;

public interface d_2<T> extends DataFetcher<T> {
    interface a<T> extends DataFetcher.DataCallback<T> {
    }
}
