// Stand-in for RxJava 2 under a shortened name: the empty Flowable.
package z.a.d0.e.a;

public final class e {
    public static final z.a.f<Object> b_3 = new z.a.f<>(io.reactivex.Flowable.empty());

    private e() {
    }
}
