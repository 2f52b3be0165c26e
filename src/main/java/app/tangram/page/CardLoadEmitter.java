package app.tangram.page;

import app.cache.model.CacheItem;

import com.yy.comm.tangram.Page;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

/**
 * Starts one load per request: card loaders go through CardDataCallback, and all other loaders are
 * handed to Page.loadPage.
 */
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
            d.t.b.a.j.c.e element = request.element;

            Page.CardLoader dataEvent = (Page.CardLoader) event;
            d.t.b.a.n.h.a.a_2 data = (d.t.b.a.n.h.a.a_2) request.data;

            dataEvent.load(element, new CardDataCallback(page, element, data, e));
        } else {
            // Any loader that is not a CardLoader is cast to PageLoader, so any other type throws
            // ClassCastException.
            Page.loadPage(mapper.page, request.type, request.element, (Page.PageLoader) event, (d.t.b.a.n.h.b.a) request.data, e);
        }
    }
}
