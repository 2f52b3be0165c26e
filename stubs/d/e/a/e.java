// Stand-in for Glide under a shortened name: gives the default options of a builder.
package d.e.a;

public class e {
    public final d_2 builder;
    public final d.e.a.t.g options;

    public e(d_2 builder, d.e.a.t.g options) {
        this.builder = builder;
        this.options = options;
    }
}
