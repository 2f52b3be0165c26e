// Stand-in for RxJava 2 under a shortened name (io.reactivex.functions.Consumer).
package z.a.c0;

public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}
