// Stand-in for RxJava 2 under a shortened name: the factory of io.reactivex.Flowable, as z.a.f.
package z.a;

public final class Flowable {
    private Flowable() {
    }

    public static <T> f<T> create(io.reactivex.FlowableOnSubscribe<T> source, io.reactivex.BackpressureStrategy mode) {
        return f.b(source, mode);
    }
}
