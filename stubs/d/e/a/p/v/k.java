// Stand-in for Glide under a shortened name: disk cache strategies (this stand-in caches nothing on disk).
package d.e.a.p.v;

public class k {
    public static final k a = new k();
    public static final k b = new k();
    public static final k c_3 = new k();
    public static final k d = new k();
    public static final k e = new k();
}
