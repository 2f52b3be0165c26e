// Stand-in for RxJava 2 under a shortened name (io.reactivex.ObservableEmitter).
package z.a;

public interface p<T> extends io.reactivex.ObservableEmitter<T> {
}
