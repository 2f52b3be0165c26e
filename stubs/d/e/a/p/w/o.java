// Stand-in for Glide under a shortened name: makes a model loader (c) and lets it go (a).
package d.e.a.p.w;

public interface o<Model, Data> {
    n<Model, Data> c(r loaders);

    void a();
}
