// Stand-in for RxJava 2 under a shortened name: shared function objects.
package z.a.d0.b;

public final class a {
    /** A runnable that does nothing. */
    public static final Runnable b_3 = () -> { };

    private a() {
    }
}
