/*
 * On subscribe, keeps its emitter in page.loadEmitter and then emits its CacheItem as the first
 * item of the request stream. The stream is not completed here, so it stays open.
 */
package app.tangram.page;

import app.cache.model.CacheItem;

import com.yy.comm.tangram.Page;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class LoadEmitter implements FlowableOnSubscribe<CacheItem> {

    public final Page page;
    public final CacheItem request;

    public LoadEmitter(Page page, CacheItem request) {
        this.page = page;
        this.request = request;
    }

    @Override
    public void subscribe(FlowableEmitter<CacheItem> e) throws Exception {
        this.page.loadEmitter = e;
        e.onNext(this.request);
    }
}
