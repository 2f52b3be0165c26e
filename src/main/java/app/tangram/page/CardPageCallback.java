/*
 * Receives the result of one page of a paged card load. It parses the items into the card, passes
 * them with the hasMore flag to Tangram's AsyncPageLoader callback, and moves the page's loading
 * card to its end state when no pages remain. Either outcome emits the card and completes the
 * RxJava emitter, if there is one.
 */
package app.tangram.page;

import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.support.async.AsyncPageLoader;
import com.yy.comm.tangram.Page;
import com.yy.comm.tangram.card.LoadingAndEmptyCard;

import io.reactivex.FlowableEmitter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class CardPageCallback implements Page.PageLoader.Callback {

    public final Page page;
    public final int pageIndex;
    public final Card item;
    public final AsyncPageLoader.LoadedCallback callback;
    public final FlowableEmitter emitter;

    public CardPageCallback(Page page, int pageIndex, Card item, AsyncPageLoader.LoadedCallback callback, FlowableEmitter emitter) {
        this.page = page;
        this.pageIndex = pageIndex;
        this.item = item;
        this.callback = callback;
        this.emitter = emitter;
    }

    @Override
    
    public <T> void onPageLoaded(String type, List<T> items, boolean hasMore) {
        try {
            // Only page 1 clears the refresh indicator.
            if (pageIndex == 1 && page.refreshEnabled && page.refreshLayout != null) {
                page.refreshLayout.setRefreshing(false);
            }

            if (items == null) {
                items = new ArrayList<>();
            }
            List records = page.parseItems(item, type, items);
            if (pageIndex == 1) {
                // Sets page to 1 on the first page.
                item.page = 1;
            }
            callback.finish(records, hasMore);

            // With no more pages the loading card switches to its end state; if page 1 returns 0
            // items and hasMore is false, the done message is hidden as well.
            if (!hasMore && page.loadingCard != null) {
                page.loadingCard.loadingState = LoadingAndEmptyCard.State.LOADING_END.getCode();
                if (pageIndex == 1 && items.size() == 0) {
                    page.loadingCard.loadDoneVisible = false;
                }
                Card card = page.engine.getCardById(page.loadingCard.getId());
                if (card != null) {
                    card.notifyDataChange();
                }
            }
        } catch (JSONException e) {
            // A parse error skips the loading-card update but still reaches the emitter below.
            e.printStackTrace();
            callback.fail(true);
        }

        if (emitter != null) {
            emitter.onNext(item);
            emitter.onComplete();
        }
    }

    @Override
    public void onLoadFailed() {
        if (pageIndex == 1 && page.refreshEnabled && page.refreshLayout != null) {
            page.refreshLayout.setRefreshing(false);
        }

        // The error view is shown before the callback fails; the emitter is then completed so the
        // stream ends.
        page.showError(0, "");

        callback.fail(true);

        if (emitter != null) {
            emitter.onNext(item);
            emitter.onComplete();
        }
    }
}
