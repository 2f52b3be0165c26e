/*
 * An RxJava Observer that holds its upstream Disposable in itself and forwards each event to the
 * consumers it was given. A failure in onNext is logged, disposes the upstream and is routed to
 * onError. Terminal events run at most once, because onComplete and onError first swap in the
 * DISPOSED marker. Failures inside the complete or error handlers go to RxJavaPlugins, and the
 * default error handler writes the message and stack trace to Logger.
 */
package app.util;

import android.util.Log;

import app.push.net.ViewUtils;
import app.text.StringHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 安全起见，处理 onError 异常，防止因为异常跳出 map 流程。
 */
public class SafeObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {

    public final Consumer<? super T> onNextAction;
    public final Consumer<? super Throwable> onErrorAction;
    public final Action onCompleteAction;
    public final Consumer<? super Disposable> onSubscribeAction;

    /**
     * Every handler not supplied defaults to a no-op, except errors, which go to
     * defaultErrorConsumer.
     */
    public SafeObserver() {
        this.onNextAction = Functions.emptyConsumer();
        this.onErrorAction = defaultErrorConsumer;
        this.onCompleteAction = Functions.EMPTY_ACTION;
        this.onSubscribeAction = Functions.emptyConsumer();
    }

    public SafeObserver(final Consumer<? super T> onNext) {
        this.onNextAction = onNext;
        this.onErrorAction = defaultErrorConsumer;
        this.onCompleteAction = Functions.EMPTY_ACTION;
        this.onSubscribeAction = Functions.emptyConsumer();
    }

    public SafeObserver(final Consumer<? super T> onNext, final Consumer<? super Throwable> onError) {
        this.onNextAction = onNext;
        this.onErrorAction = onError;
        this.onCompleteAction = Functions.EMPTY_ACTION;
        this.onSubscribeAction = Functions.emptyConsumer();
    }

    public SafeObserver(final Consumer<? super T> onNext, final Consumer<? super Throwable> onError,
                        final Action onComplete) {
        this.onNextAction = onNext;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
        this.onSubscribeAction = Functions.emptyConsumer();
    }

    @Override
    public boolean isDisposed() {
        // True after dispose() and after onComplete or onError.
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            // Marking DISPOSED before the handler runs makes any re-entrant terminal call from
            // inside it a no-op.
            lazySet(DisposableHelper.DISPOSED);
            try {
                onCompleteAction.run();
            } catch (Throwable e) {
                ViewUtils.logError(e);
                RxJavaPlugins.onError(e);
            }
        }

    }

    @Override
    public void onError(Throwable throwable) {
        // An error that arrives after disposal is dropped without reaching RxJavaPlugins.
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                onErrorAction.accept(throwable);
            } catch (Throwable e) {
                ViewUtils.logError(e);
                // The CompositeException keeps both the original error and the handler's own
                // failure.
                RxJavaPlugins.onError(new CompositeException(throwable, e));
            }
        }
    }

    @Override
    public void onNext(T t) {
        if (!isDisposed()) {
            try {
                onNextAction.accept(t);
            } catch (Throwable e) {
                // The stored upstream is disposed first; the reference still holds it rather than
                // DISPOSED, so the following onError goes through and runs the error handler.
                ViewUtils.logError(e);
                get().dispose();
                onError(e);
            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // setOnce accepts only the first Disposable; a second one is disposed and reported through
        // RxJavaPlugins.
        if (DisposableHelper.setOnce(this, disposable)) {
            try {
                onSubscribeAction.accept(this);
            } catch (Throwable throwable) {
                ViewUtils.logError(throwable);
                // A failing onSubscribe action goes straight to onError, which marks this observer
                // DISPOSED.
                onError(throwable);
            }
        }
    }


    /**
     * Message and stack trace are joined with no separator between them.
     */
    public static final Consumer<Throwable> defaultErrorConsumer = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
            Logger.error(StringHelper.startBuilder(" ------> error <-------")
                            .append(throwable.getMessage())
                            .append(Log.getStackTraceString(throwable))
                            .toString()
            );
        }
    };
}
