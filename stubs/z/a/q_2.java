// Stand-in for RxJava 2 under a shortened name (io.reactivex.ObservableOnSubscribe).
package z.a;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public interface q_2<T> extends io.reactivex.ObservableOnSubscribe<T> {
    void subscribe(p<T> emitter) throws Exception;

    @Override
    default void subscribe(ObservableEmitter<T> emitter) throws Exception {
        subscribe(new p<T>() {
            public void onNext(T value) { emitter.onNext(value); }
            public void onError(Throwable error) { emitter.onError(error); }
            public void onComplete() { emitter.onComplete(); }
            public void setDisposable(Disposable d) { emitter.setDisposable(d); }
            public void setCancellable(Cancellable c) { emitter.setCancellable(c); }
            public boolean isDisposed() { return emitter.isDisposed(); }
            public ObservableEmitter<T> serialize() { return emitter.serialize(); }
            public boolean tryOnError(Throwable t) { return emitter.tryOnError(t); }
        });
    }
}
