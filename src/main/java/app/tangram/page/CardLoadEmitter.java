/*
 * Starts the load described by one CacheItem when its Flowable is subscribed. A Page.CardLoader
 * event is run with a CardDataCallback; any other event is treated as a Page.PageLoader and handed
 * to Page.loadPage. Both receive the emitter, so the callback can emit the card and complete the
 * stream.
 */
package app.tangram.page;

import app.cache.model.CacheItem;

import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.support.async.AsyncLoader;
import com.tmall.wireless.tangram.support.async.AsyncPageLoader;
import com.yy.comm.tangram.Page;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class CardLoadEmitter implements FlowableOnSubscribe<Object> {

    public final CardLoadMapper mapper;
    public final CacheItem request;

    public CardLoadEmitter(CardLoadMapper mapper, CacheItem request) {
        this.mapper = mapper;
        this.request = request;
    }

    @Override
    public void subscribe(FlowableEmitter<Object> e) throws Exception {
        Page.Loader event = request.event;
        if (event instanceof Page.CardLoader) {
            Page page = mapper.page;
            Card element = request.element;

            Page.CardLoader dataEvent = (Page.CardLoader) event;
            // The type of request.data must match the event kind, or this cast throws
            // ClassCastException.
            AsyncLoader.LoadedCallback data = (AsyncLoader.LoadedCallback) request.data;

            dataEvent.load(element, new CardDataCallback(page, element, data, e));
        } else {
            // An event that is not a CardLoader must be a PageLoader, or the cast throws.
            Page.loadPage(mapper.page, request.type, request.element, (Page.PageLoader) event, (AsyncPageLoader.LoadedCallback) request.data, e);
        }
    }
}
