// Stand-in for RxJava 2 under a shortened name (io.reactivex.functions.Function).
package z.a.c0;

public interface n<T, R> extends io.reactivex.functions.Function<T, R> {
}
