/*
 * Subscriber at the end of the load stream. It stores its Subscription on the Page and requests
 * 2147483647 items up front.
 */
package app.tangram.page;

import com.yy.comm.tangram.Page;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class PageSubscriber implements Subscriber<Object> {

    public final Page page;

    public PageSubscriber(Page page) {
        this.page = page;
    }

    @Override
    public void onSubscribe(Subscription s) {
        page.subscription = s;
        page.subscription.request(2147483647L);
    }

    @Override
    public void onNext(Object o) {
        // Each received item requests one more, keeping the demand topped up; errors and
        // completion are ignored.
        page.subscription.request(1L);
    }

    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onComplete() {
    }
}
