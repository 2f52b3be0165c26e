// Stand-in for RxJava 2 under a shortened name (io.reactivex.functions.Predicate).
package z.a.c0;

public interface o<T> extends io.reactivex.functions.Predicate<T> {
}
