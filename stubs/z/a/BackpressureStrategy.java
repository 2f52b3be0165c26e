// Stand-in for RxJava 2 under a shortened name (io.reactivex.BackpressureStrategy).
package z.a;

public final class BackpressureStrategy {
    public static final io.reactivex.BackpressureStrategy BUFFER = io.reactivex.BackpressureStrategy.BUFFER;

    private BackpressureStrategy() {
    }
}
