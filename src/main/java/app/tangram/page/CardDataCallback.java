/*
 * Handles the result of one card's data load started by CardLoadEmitter. Every outcome first
 * clears the page's refresh indicator, then reports parsed records or a failure to Tangram's
 * LoadedCallback, and finally emits the card and completes the RxJava emitter so that request's
 * Flowable ends. Success paths also move the page's loading card to its end state when the page
 * has no load-more view.
 */
package app.tangram.page;

import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.support.async.AsyncLoader;
import com.yy.comm.tangram.Page;
import com.yy.comm.tangram.card.LoadingAndEmptyCard;
import com.yy.comm.tangram.card.TData;

import io.reactivex.FlowableEmitter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class CardDataCallback implements Page.CardLoader.Callback {

    public final Page page;
    public final Card item;
    public final AsyncLoader.LoadedCallback holder;
    public final FlowableEmitter emitter;

    public CardDataCallback(Page page, Card item, AsyncLoader.LoadedCallback holder, FlowableEmitter emitter) {
        this.page = page;
        this.item = item;
        this.holder = holder;
        this.emitter = emitter;
    }

    @Override
    public void onDataLoaded(List<? extends TData<?>> data) {
        // Only pages with refresh enabled and a refresh layout have an indicator to stop.
        if (this.page.refreshEnabled && this.page.refreshLayout != null) {
            this.page.refreshLayout.setRefreshing(false);
        }

        try {
            // A JSONException is reported to Tangram as a failure instead of propagating, so the
            // emitter below is still completed.
            List records = page.parseData(item, data);
            holder.finish(records);
        } catch (JSONException e) {
            e.printStackTrace();
            holder.fail(false);
        }

        // emitter may be null; when present it gets one item, the card, and then completes.
        if (emitter != null) {
            emitter.onNext(item);
            emitter.onComplete();
        }

        // Without a load-more view, the loading card is ended once this card's data is in.
        if (page.loadMoreView == null && page.loadingCard != null) {
            page.showLoadingEnd();
        }
    }

    @Override
    public <T> void onItemsLoaded(String type, List<T> items) {
        // A null list is treated as empty so parseItems always gets a list.
        if (items == null) {
            items = new ArrayList();
        }

        if (page.refreshEnabled && page.refreshLayout != null) {
            page.refreshLayout.setRefreshing(false);
        }

        try {
            List records = page.parseItems(item, type, items);
            holder.finish(records);
        } catch (JSONException e) {
            e.printStackTrace();
            holder.fail(false);
        }

        if (emitter != null) {
            emitter.onNext(item);
            emitter.onComplete();
        }

        if (page.loadMoreView == null && page.loadingCard != null) {
            page.loadingCard.loadingState = LoadingAndEmptyCard.State.LOADING_END.getCode();
            // Looks up the loading card in the engine and calls notifyDataChange() on it so it shows the new
            // state; the card may be absent.
            Card holder = this.page.engine.getCardById(this.page.loadingCard.getId());
            if (holder != null) {
                holder.notifyDataChange();
            }
        }
    }

    @Override
    public void onFailed() {
        if (page.refreshEnabled && page.refreshLayout != null) {
            page.refreshLayout.setRefreshing(false);
        }

        // fail(false) is passed on failure; CardPageCallback passes true for its own failures.
        holder.fail(false);
        // Unlike the success paths, a failure shows the page error view and leaves the loading
        // card's state alone.
        page.showError(0, "");

        if (emitter != null) {
            emitter.onNext(item);
            emitter.onComplete();
        }
    }

    @Override
    public void finish() {
        if (page.refreshEnabled && page.refreshLayout != null) {
            page.refreshLayout.setRefreshing(false);
        }

        // Completes the load through the no-argument finish(), passing no parsed records.
        holder.finish();

        if (emitter != null) {
            emitter.onNext(item);
            emitter.onComplete();
        }

        if (page.loadMoreView == null && page.loadingCard != null) {
            page.showLoadingEnd();
        }
    }
}
