// Stand-in for libeasyemoji's EasyInput under shortened names: told when the panel below the input bar shows or hides.
package d0.c.a.a.f;

public interface d_2 {
    void a(boolean visibility);
}
