// Stand-in for AndroidVideoCache under a shortened name: the cache's size limit in bytes.
package d.f.a.p;

public class g {
    public final long maxSize;

    public g(long maxSize) {
        this.maxSize = maxSize;
    }
}
