// Stand-in for RxJava 2 under a shortened name: a Flowable flat-mapped through a mapper.
package z.a.d0.e.a;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

public class f<T, U> extends z.a.f<U> {
    public f(Flowable<T> source, Function<? super T, ? extends Publisher<? extends U>> mapper, boolean delayErrors,
            int maxConcurrency, int bufferSize) {
        super(source.flatMap(mapper, delayErrors, maxConcurrency, bufferSize));
    }
}
