// Stand-in for RxLifecycle under a shortened name: a transformer ending a stream when the lifecycle observable
// emits; the work is the served com.trello.rxlifecycle3 LifecycleTransformer's.
package d.u.a;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import org.reactivestreams.Publisher;

public class b<T> implements ObservableTransformer<T, T>, FlowableTransformer<T, T>, SingleTransformer<T, T>,
        MaybeTransformer<T, T>, CompletableTransformer {
    private final LifecycleTransformer<T> transformer;

    public b(Observable<?> lifecycle) {
        transformer = RxLifecycle.bind(lifecycle);
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return transformer.apply(upstream);
    }

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        return transformer.apply(upstream);
    }

    /** apply to a Flowable, as a z.a.f */
    public z.a.f<T> b(Flowable<T> upstream) {
        return z.a.f.wrap(transformer.apply(upstream));
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        return transformer.apply(upstream);
    }

    @Override
    public MaybeSource<T> apply(Maybe<T> upstream) {
        return transformer.apply(upstream);
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        return transformer.apply(upstream);
    }
}
