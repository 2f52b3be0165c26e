/*
 * RxJava mapping function that turns each CacheItem into a new Flowable running that load through
 * CardLoadEmitter; BUFFER holds emitted items until downstream requests them.
 */
package app.tangram.page;

import app.cache.model.CacheItem;

import com.yy.comm.tangram.Page;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public class CardLoadMapper implements Function {

    public final Page page;

    public CardLoadMapper(Page page) {
        this.page = page;
    }

    @Override
    public Object apply(Object item) throws Exception {
        CacheItem request = (CacheItem) item;
        return Flowable.create(new CardLoadEmitter(this, request), BackpressureStrategy.BUFFER);
    }
}
