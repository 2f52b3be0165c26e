// Stand-in for RxLifecycle under a shortened name: passes the lifecycle event that ends a stream.
package d.u.a;

import io.reactivex.functions.Predicate;

public class d_2<R> implements Predicate<R> {
    private final R event;

    public d_2(R event) {
        this.event = event;
    }

    @Override
    public boolean test(R value) {
        return value.equals(event);
    }
}
