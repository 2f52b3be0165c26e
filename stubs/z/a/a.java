// Stand-in for RxJava 2 under a shortened name (io.reactivex.BackpressureStrategy).
package z.a;

public final class a {
    public static final io.reactivex.BackpressureStrategy BUFFER = io.reactivex.BackpressureStrategy.BUFFER;
    public static final io.reactivex.BackpressureStrategy LATEST = io.reactivex.BackpressureStrategy.LATEST;

    private a() {
    }
}
