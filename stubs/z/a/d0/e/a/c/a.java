// Stand-in for RxJava 2 under a shortened name: a Flowable emitter, c() telling whether it is cancelled.
package z.a.d0.e.a.c;

import io.reactivex.FlowableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public class a<T> implements z.a.g<T> {
    private final FlowableEmitter<T> emitter;

    public a(FlowableEmitter<T> emitter) {
        this.emitter = emitter;
    }

    public boolean c() {
        return emitter.isCancelled();
    }

    public void onNext(T value) { emitter.onNext(value); }
    public void onError(Throwable error) { emitter.onError(error); }
    public void onComplete() { emitter.onComplete(); }
    public void setDisposable(Disposable d) { emitter.setDisposable(d); }
    public void setCancellable(Cancellable c) { emitter.setCancellable(c); }
    public long requested() { return emitter.requested(); }
    public boolean isCancelled() { return emitter.isCancelled(); }
    public FlowableEmitter<T> serialize() { return emitter.serialize(); }
    public boolean tryOnError(Throwable t) { return emitter.tryOnError(t); }
}
