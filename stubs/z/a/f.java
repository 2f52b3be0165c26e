// Stand-in for RxJava 2 under a shortened name: io.reactivex.Flowable with its shortened operators.
package z.a;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import java.util.concurrent.TimeUnit;

public class f<T> extends Flowable<T> {
    /** The default buffer size. */
    public static final int a_4 = Flowable.bufferSize();
    private final Publisher<T> source;

    public f(Publisher<T> source) {
        this.source = source;
    }

    public static <T> f<T> wrap(Publisher<T> source) {
        return source instanceof f ? (f<T>) source : new f<>(source);
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe((Subscriber) subscriber);
    }

    /** create */
    public static <T> f<T> b(FlowableOnSubscribe<T> source, BackpressureStrategy mode) {
        return new f<>(Flowable.create(source, mode));
    }

    /** just */
    public static <T> f<T> f(T item) {
        return new f<>(Flowable.just(item));
    }

    /** intervalRange */
    public static f<Long> e(long start, long count, long initialDelay, long period, TimeUnit unit) {
        return new f<>(Flowable.intervalRange(start, count, initialDelay, period, unit));
    }

    /** timer */
    public static f<Long> m(long delay, TimeUnit unit) {
        return new f<>(Flowable.timer(delay, unit));
    }

    /** subscribeOn */
    public final f<T> l(Scheduler scheduler) {
        return new f<>(subscribeOn(scheduler));
    }

    /** observeOn */
    public final f<T> h(Scheduler scheduler) {
        return new f<>(observeOn(scheduler));
    }

    /** map */
    public final <R> f<R> g(Function<? super T, ? extends R> mapper) {
        return new f<>(map(mapper));
    }

    /** subscribe with a consumer of items */
    public final Disposable i(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }

    /** subscribe */
    public final void j(Subscriber<? super T> subscriber) {
        subscribe(subscriber);
    }

    /** subscribe */
    public final void a(Subscriber<? super T> subscriber) {
        subscribe(subscriber);
    }
}
