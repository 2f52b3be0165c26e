/*
 * A Flowable subscriber that stores its upstream Subscription in itself and forwards events to the
 * consumers it was given. By default it requests an unbounded amount when subscribed. A failure in
 * onNext is logged, cancels the upstream and is routed to onError. Terminal events run at most
 * once, because the CANCELLED marker is swapped in first. Errors that arrive after cancellation,
 * or that escape the handlers, go to RxJavaPlugins, and cancel and dispose both cancel the
 * upstream.
 */
package app.util;

import android.util.Log;

import app.push.net.ViewUtils;
import app.text.StringHelper;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 防止处理 onError 异常，防止因为异常跳出 map 流程。
 */
public class SafeSubscriber<T> extends AtomicReference<Subscription> implements FlowableSubscriber<T>, Subscription, Disposable {

    public final Consumer<? super T> onNextAction;
    public final Consumer<? super Throwable> onErrorAction;
    public final Action onCompleteAction;
    public final Consumer<? super Subscription> onSubscribeAction;

    public SafeSubscriber(Consumer<? super T> onNext) {
        this.onNextAction = onNext;
        this.onErrorAction = defaultErrorConsumer;
        this.onCompleteAction = Functions.EMPTY_ACTION;
        // RequestMax asks the upstream for Long.MAX_VALUE items as soon as onSubscribe runs.
        this.onSubscribeAction = FlowableInternalHelper.RequestMax.INSTANCE;
    }

    public SafeSubscriber(final Consumer<? super T> onNext, final Consumer<? super Throwable> onError,
                          final Action onComplete) {
        this.onNextAction = onNext;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
        this.onSubscribeAction = FlowableInternalHelper.RequestMax.INSTANCE;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // Only the first Subscription is kept; a second one is cancelled and reported through
        // RxJavaPlugins.
        if (SubscriptionHelper.setOnce(this, subscription)) {
            try {
                onSubscribeAction.accept(this);
            } catch (Throwable e) {
                ViewUtils.logError(e);
                // The given subscription is cancelled before onError, which then marks this
                // subscriber CANCELLED.
                subscription.cancel();
                onError(e);
            }
        }
    }

    @Override
    public void cancel() {
        SubscriptionHelper.cancel(this);
    }

    @Override
    public void dispose() {
        SubscriptionHelper.cancel(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == SubscriptionHelper.CANCELLED;
    }

    /**
     * Demand goes to whatever is stored; after cancellation, that is the CANCELLED marker, which
     * ignores requests.
     */
    @Override
    public void request(long n) {
        get().request(n);
    }

    @Override
    public void onComplete() {
        if (get() != SubscriptionHelper.CANCELLED) {
            // Setting CANCELLED before the handler runs makes a re-entrant terminal call a no-op.
            lazySet(SubscriptionHelper.CANCELLED);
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
        if (get() != SubscriptionHelper.CANCELLED) {
            lazySet(SubscriptionHelper.CANCELLED);
            try {
                onErrorAction.accept(throwable);
            } catch (Throwable e) {
                ViewUtils.logError(e);
                RxJavaPlugins.onError(new CompositeException(throwable, e));
            }
        } else {
            // Unlike SafeObserver, an error that arrives after cancellation is still reported
            // globally, not dropped.
            RxJavaPlugins.onError(throwable);
        }
    }

    @Override
    public void onNext(T t) {
        if (get() != SubscriptionHelper.CANCELLED) {
            try {
                onNextAction.accept(t);
            } catch (Throwable e) {
                // The upstream is cancelled while the reference still holds it, so the following
                // onError is not seen as already cancelled.
                ViewUtils.logError(e);
                get().cancel();
                onError(e);
            }
        }
    }

    /**
     * Puts newlines between the header, the message and the stack trace.
     */
    public static final Consumer<Throwable> defaultErrorConsumer = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
            Logger.error(StringHelper.startBuilder(" ------> error <-------\n")
                            .append(throwable.getMessage())
                            .append("\n")
                            .append(Log.getStackTraceString(throwable))
                            .toString()
            );
        }
    };
}
