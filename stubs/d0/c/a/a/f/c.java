// Stand-in for libeasyemoji's EasyInput under shortened names: told when the keyboard shows or hides.
package d0.c.a.a.f;

public interface c {
    void a(boolean visibility);
}
