// Stand-in for RxJava 2 under a shortened name (io.reactivex.functions.Consumer).
package z.a.c0;

public interface f<T> extends io.reactivex.functions.Consumer<T> {
}
