// Stand-in for Glide under a shortened name: the registry of model loaders; i(...) adds one.
package d.e.a;

import java.util.ArrayList;
import java.util.List;

import d.e.a.p.w.o;

public class i {
    public static final class Entry {
        public final Class<?> model;
        public final Class<?> data;
        public final o<?, ?> factory;

        Entry(Class<?> model, Class<?> data, o<?, ?> factory) {
            this.model = model;
            this.data = data;
            this.factory = factory;
        }
    }

    public final List<Entry> loaders = new ArrayList<>();

    public <M, D> i i(Class<M> model, Class<D> data, o<M, D> factory) {
        loaders.add(new Entry(model, data, factory));
        return this;
    }
}
