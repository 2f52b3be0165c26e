// Stand-in for Glide under a shortened name: turns a model into data to decode: a(model) tells whether it
// can, b(...) gives the key and fetcher.
package d.e.a.p.w;

import d.e.a.p.m;
import d.e.a.p.p;
import d.e.a.p.u.d_2;

public interface n<Model, Data> {
    class a<Data> {
        public final m key;
        public final d_2<Data> fetcher;

        public a(m key, d_2<Data> fetcher) {
            this.key = key;
            this.fetcher = fetcher;
        }
    }

    boolean a(Model model);

    a<Data> b(Model model, int width, int height, p options);
}
