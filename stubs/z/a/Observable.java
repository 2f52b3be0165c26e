// Stand-in for RxJava 2 under a shortened name: the factory of io.reactivex.Observable.
package z.a;

public final class Observable {
    private Observable() {
    }

    public static <T> io.reactivex.Observable<T> create(io.reactivex.ObservableOnSubscribe<T> source) {
        return io.reactivex.Observable.create(source);
    }
}
