// Stand-in for RxJava 2 under a shortened name: one value flat-mapped through a mapper.
package z.a.d0.e.a;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

public class s<T, R> extends z.a.f<R> {
    public s(T value, Function<? super T, ? extends Publisher<? extends R>> mapper) {
        super(Flowable.just(value).flatMap(mapper));
    }
}
