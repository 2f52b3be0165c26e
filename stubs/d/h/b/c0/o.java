// Stand-in for Gson under a shortened name: the field excluder; f is the default one (excludes nothing extra).
package d.h.b.c0;

public class o {
    public static final o f = new o();
}
