// Stand-in for Reactive Streams under shortened names: a subscriber told of its subscription through a(c).
package d0.d;

import org.reactivestreams.Subscription;

public interface b<T> extends org.reactivestreams.Subscriber<T> {
    void a(c subscription);

    @Override
    default void onSubscribe(Subscription subscription) {
        a(subscription instanceof c ? (c) subscription : new c() {
            @Override
            public void request(long n) {
                subscription.request(n);
            }

            @Override
            public void cancel() {
                subscription.cancel();
            }
        });
    }
}
