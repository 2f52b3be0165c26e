// Glide (served, com.bumptech.glide) under a shortened name: turns a model into data to decode (ModelLoader); a is
// the key and fetcher it gives (LoadData).
package d.e.a.p.w;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

public interface n<Model, Data> extends ModelLoader<Model, Data> {
    class a<Data> extends ModelLoader.LoadData<Data> {
        public a(Key key, DataFetcher<Data> fetcher) {
            super(key, fetcher);
        }
    }
}
