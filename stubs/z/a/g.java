// Stand-in for RxJava 2 under a shortened name (io.reactivex.FlowableEmitter).
package z.a;

public interface g<T> extends io.reactivex.FlowableEmitter<T> {
}
