package app.tangram.page;

import com.yy.comm.tangram.Page;
import com.yy.comm.tangram.card.LoadingAndEmptyCard;
import com.yy.comm.tangram.card.TData;

import io.reactivex.FlowableEmitter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Finishes a card load: stops the refresh spinner, passes parsed records to the holder, then emits
 * the item and completes the emitter.
 */
public class CardDataCallback implements Page.CardLoader.Callback {

    public final Page page;
    public final d.t.b.a.j.c.e item;
    public final d.t.b.a.n.h.a.a_2 holder;
    public final FlowableEmitter emitter;

    public CardDataCallback(Page page, d.t.b.a.j.c.e item, d.t.b.a.n.h.a.a_2 holder, FlowableEmitter emitter) {
        this.page = page;
        this.item = item;
        this.holder = holder;
        this.emitter = emitter;
    }

    @Override
    public void onDataLoaded(List<? extends TData<?>> data) {
        // The spinner is stopped on every path, including failure and finish.
        if (this.page.refreshEnabled && this.page.refreshLayout != null) {
            this.page.refreshLayout.setRefreshing(false);
        }

        try {
            List records = page.parseData(item, data);
            holder.a(records);
        } catch (JSONException e) {
            e.printStackTrace();
            holder.b(false);
        }

        // The emitter may be null, in which case the caller only gets the holder updates.
        if (emitter != null) {
            // Emits the item then completes, so each inner Flowable yields exactly one value.
            emitter.onNext(item);
            emitter.onComplete();
        }

        // The end state is shown only when the page has no load-more view but does have a loading
        // card.
        if (page.loadMoreView == null && page.loadingCard != null) {
            page.showLoadingEnd();
        }
    }

    @Override
    public <T> void onItemsLoaded(String type, List<T> items) {
        if (items == null) {
            // A null list is replaced by an empty one so parsing still runs and the holder is
            // still told.
            items = new ArrayList();
        }

        if (page.refreshEnabled && page.refreshLayout != null) {
            page.refreshLayout.setRefreshing(false);
        }

        try {
            List records = page.parseItems(item, type, items);
            holder.a(records);
        } catch (JSONException e) {
            e.printStackTrace();
            holder.b(false);
        }

        if (emitter != null) {
            emitter.onNext(item);
            emitter.onComplete();
        }

        if (page.loadMoreView == null && page.loadingCard != null) {
            page.loadingCard.loadingState = LoadingAndEmptyCard.State.LOADING_END.getCode();
            // Looks up the loading card in the engine and calls u() on it so it shows the new
            // state; the card may be absent.
            d.t.b.a.j.c.e holder = this.page.engine.d(this.page.loadingCard.getId());
            if (holder != null) {
                holder.u();
            }
        }
    }

    @Override
    public void onFailed() {
        if (page.refreshEnabled && page.refreshLayout != null) {
            page.refreshLayout.setRefreshing(false);
        }

        // b(false) is passed on failure; CardPageCallback passes true for its own failures.
        holder.b(false);
        // Shows the page error with code 0 and an empty message.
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
