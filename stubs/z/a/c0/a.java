// Stand-in for RxJava 2 under a shortened name (io.reactivex.functions.Action).
package z.a.c0;

public interface a extends io.reactivex.functions.Action {
}
