// Stand-in for RxJava 2 under a shortened name: a source holding one value at hand.
package z.a.d0.c;

public interface f<T> extends io.reactivex.internal.fuseable.ScalarCallable<T> {
}
