// Stand-in for Glide under a shortened name: the builder of the shared loader; l holds the default options.
package d.e.a;

public class d_2 {
    public e l;
}
