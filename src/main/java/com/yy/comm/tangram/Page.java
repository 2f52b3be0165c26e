package com.yy.comm.tangram;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yy.comm.tangram.card.BannerCard;
import com.yy.comm.tangram.card.HorizontalScrollCard;
import com.yy.comm.tangram.card.LoadingAndEmptyCard;
import com.yy.comm.tangram.card.SampleCard;
import com.yy.comm.tangram.card.TData;
import com.yy.comm.tangram.card.TDataHelper;

import org.json.JSONException;
import org.reactivestreams.Subscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.cache.model.CacheItem;
import app.tangram.page.CardDataCallback;
import app.tangram.page.CardLoadMapper;
import app.tangram.page.CardPageCallback;
import app.tangram.page.LoadEmitter;
import app.tangram.page.PageLoadRunnable;
import app.tangram.page.PageScrollListener;
import app.tangram.page.PageSubscriber;
import d.t.b.a.j.c.e;
import d.t.b.a.m.a;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

/**
 * A list page: shows its cards' cells in its RecyclerView through the engine, loads the cards that have a loader
 * (at once or page by page as the list scrolls) and ends with its loading and empty card.
 */
public class Page {
    /** A card's loader: a CardLoader or a PageLoader. */
    public interface Loader {
    }

    /** Loads a card's cells at once. */
    public interface CardLoader extends Loader {
        void load(e card, Callback callback);

        interface Callback {
            void onDataLoaded(List<? extends TData<?>> data);

            <T> void onItemsLoaded(String type, List<T> items);

            void onFailed();

            void finish();
        }
    }

    /** Loads a card's cells page by page, the first page being 1. */
    public interface PageLoader extends Loader {
        void load(e card, int page, Callback callback);

        interface Callback {
            <T> void onPageLoaded(String type, List<T> items, boolean hasMore);

            void onLoadFailed();
        }
    }

    /** Registers the view types of the cells. */
    public class Registry {
        public void a(String type, Class<? extends View> view) {
            engine.registerCell(type, view);
        }
    }

    public class Builder {
        public final Registry b = new Registry();
    }

    public final RecyclerView recyclerView;
    public final d.t.b.a.g engine;
    public final Builder builder = new Builder();
    public final List<e> cards = new ArrayList<>();
    public SwipeRefreshLayout refreshLayout;
    public boolean refreshEnabled;
    public LoadingAndEmptyCard loadingCard;
    public View loadMoreView;
    public FlowableEmitter<CacheItem> loadEmitter;
    public Subscription subscription;
    public String reloadCardId;
    public d.t.b.a.n.b styleHandler;
    private final Map<e, Loader> loaders = new HashMap<>();
    private final Map<e, Object> viewModels = new HashMap<>();
    private boolean built;

    public Page(RecyclerView recyclerView) {
        this(recyclerView, null);
    }

    public Page(RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.recyclerView = recyclerView;
        engine = new d.t.b.a.g(recyclerView.getContext());
        builder.b.a(LoadingAndEmptyCard.TYPE, LoadingAndEmptyCard.StateView.class);
        builder.b.a(SampleCard.LAYOUT_TYPE, SampleCard.LayoutView.class);
        builder.b.a(HorizontalScrollCard.TYPE, HorizontalScrollCard.ScrollView.class);
        builder.b.a(BannerCard.TYPE, BannerCard.BannerView.class);
        engine.f(d.t.b.a.n.h.c.class, new d.t.b.a.n.h.c() {
            @Override
            public void a(e card) {
                request(new CacheItem<>(card, loaders.get(card), new CardHolder(card)));
            }

            @Override
            public void b(e card) {
                if (!card.n_2 && card.u) {
                    card.n_2 = true;
                    request(new CacheItem<>(card.p + 1, card, loaders.get(card), new PageHolder(card, card.p + 1)));
                }
            }
        });
        this.refreshLayout = refreshLayout;
        refreshEnabled = refreshLayout != null;
        if (refreshEnabled) {
            refreshLayout.setOnRefreshListener(this::refresh);
        }
    }

    public static Page newPage(RecyclerView recyclerView) {
        return new Page(recyclerView);
    }

    public void addCard(e card) {
        addCard(cards.size(), card, null, null);
    }

    public void addCard(e card, Object viewModel, PageLoader loader) {
        addCard(cards.size(), card, viewModel, loader);
    }

    /** Puts the card at that index among the cards; a loader loads its cells when it comes into view. */
    public void addCard(int index, e card, Object viewModel, Loader loader) {
        cards.add(Math.min(index, cards.size()), card);
        viewModels.put(card, viewModel);
        if (loader != null) {
            loaders.put(card, loader);
            card.q = card.getId();
            card.m = loader instanceof PageLoader;
        }
        if (built) {
            show();
            engine.k();
        }
    }

    public void setLoadingAndEmptyCard(LoadingAndEmptyCard card) {
        loadingCard = card;
        try {
            card.attach(this);
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
        if (built) {
            show();
        }
    }

    /** Shows the cards and loads the ones in view. */
    public void build() {
        built = true;
        recyclerView.addOnScrollListener(new PageScrollListener(this));
        engine.bindView(recyclerView);
        show();
        recyclerView.post(new PageLoadRunnable(this));
    }

    /** Loads every card with a loader again from its first page. */
    public void refresh() {
        if (!built) {
            build();
            return;
        }
        for (e card : cards) {
            if (loaders.containsKey(card)) {
                card.t = false;
                card.p = 0;
                card.u = true;
                card.n_2 = false;
            }
        }
        if (loadingCard != null) {
            loadingCard.loadingState = LoadingAndEmptyCard.State.LOADING.getCode();
        }
        show();
        new PageLoadRunnable(this).run();
    }

    /** Loads that card again from its first page. */
    public void reloadCard(String id) {
        e card = findCard(id);
        if (card != null && loaders.containsKey(card)) {
            card.t = false;
            card.p = 0;
            card.u = true;
            card.n_2 = false;
            new PageLoadRunnable(this).run();
        }
    }

    private void show() {
        List<e> all = new ArrayList<>(cards);
        if (loadingCard != null) {
            all.add(loadingCard);
        }
        engine.setData(all);
        if (recyclerView.isInLayout()) {
            // Data changed inside the list's own layout pass (a load from its scroll callback) would wait for the next one.
            recyclerView.post(recyclerView::requestLayout);
        }
    }

    /** The number of cells in the cards, the loading card aside. */
    public int cellCount() {
        int count = 0;
        for (e card : cards) {
            count += card.cells.size();
        }
        return count;
    }

    public e findCard(String id) {
        for (e card : cards) {
            if (id != null && id.equals(card.getId())) {
                return card;
            }
        }
        return null;
    }

    public boolean hasCard(String id) {
        return findCard(id) != null;
    }

    public void removeCard(String id) {
        e card = findCard(id);
        if (card != null) {
            cards.remove(card);
            loaders.remove(card);
            viewModels.remove(card);
            show();
        }
    }

    /** Shows the items as the cells of that card. */
    public <T> void setCardData(String cardId, String type, List<T> items) {
        e card = findCard(cardId);
        if (card == null) {
            return;
        }
        try {
            card.setCells(parseItems(card, type, items == null ? new ArrayList<T>() : items));
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
        show();
    }

    /** Shows the data as the cells of that card. */
    public void setCardData(String cardId, List<? extends TData<?>> data) {
        e card = findCard(cardId);
        if (card == null) {
            return;
        }
        try {
            card.setCells(parseData(card, data));
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
        show();
    }

    /** Puts a card of one cell of that type, whose id is the type, at that index among the cards. */
    public void insertCell(int index, String type, Object data, Object viewModel) {
        e card = new e();
        card.setId(type);
        addCard(index, card, viewModel, null);
        List<Object> items = new ArrayList<>();
        items.add(data);
        setCardData(type, type, items);
    }

    /** Puts a cell of that type at that index in that card. */
    public void insertCell(String cardId, int index, String type, Object data) {
        e card = findCard(cardId);
        if (card == null) {
            return;
        }
        TData<Object> item = new TData<>(type, data);
        item.viewModel = viewModels.get(card);
        try {
            a cell = TDataHelper.newCell(item);
            cell.parent = card;
            card.cells.add(Math.min(index, card.cells.size()), cell);
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
        show();
    }

    public boolean hasCell(String type) {
        return hasCard(type);
    }

    public void removeCell(String type) {
        removeCard(type);
    }

    /** Binds the cell of that type again, with new data unless it is null. */
    public void updateCell(String type, Object data) {
        e card = findCard(type);
        if (card == null) {
            return;
        }
        if (data != null) {
            for (a cell : card.cells) {
                ((TData<Object>) TDataHelper.getTData(cell)).data = data;
            }
        }
        card.u();
    }

    public List<a> parseData(e card, List<? extends TData<?>> data) throws JSONException {
        List<a> cells = new ArrayList<>();
        for (TData<?> item : data) {
            if (item.viewModel == null) {
                item.viewModel = viewModels.get(card);
            }
            cells.add(TDataHelper.newCell(item));
        }
        return cells;
    }

    public <T> List<a> parseItems(e card, String type, List<T> items) throws JSONException {
        List<TData<?>> data = new ArrayList<>();
        for (T item : items) {
            data.add(new TData<>(type, item));
        }
        return parseData(card, data);
    }

    public void showLoadingEnd() {
        showState(LoadingAndEmptyCard.State.LOADING_END);
    }

    public void showError(int code, String message) {
        showState(LoadingAndEmptyCard.State.ERROR);
    }

    private void showState(LoadingAndEmptyCard.State state) {
        if (loadingCard != null) {
            loadingCard.loadingState = state.getCode();
            loadingCard.u();
        }
    }

    private void request(CacheItem item) {
        if (item.event == null) {
            return;
        }
        if (loadEmitter == null) {
            Flowable.create(new LoadEmitter(this, item), BackpressureStrategy.BUFFER)
                .concatMap(new CardLoadMapper(this))
                .subscribe(new PageSubscriber(this));
        } else {
            loadEmitter.onNext(item);
        }
    }

    public static void loadPage(Page page, int pageNum, e card, PageLoader loader, d.t.b.a.n.h.b.a callback, FlowableEmitter emitter) {
        loader.load(card, pageNum, new CardPageCallback(page, pageNum, card, callback, emitter));
    }

    /** Takes a card's cells loaded at once. */
    private class CardHolder implements d.t.b.a.n.h.a.a_2 {
        private final e card;

        CardHolder(e card) {
            this.card = card;
        }

        @Override
        public void a(List cells) {
            card.setCells(cells);
            show();
        }

        @Override
        public void b(boolean loaded) {
            card.t = loaded;
            reloadCardId = card.getId();
        }

        @Override
        public void finish() {
            card.u();
        }
    }

    /** Takes one page of a card's cells; the first page replaces the cells. */
    private class PageHolder implements d.t.b.a.n.h.b.a {
        private final e card;
        private final int pageNum;

        PageHolder(e card, int pageNum) {
            this.card = card;
            this.pageNum = pageNum;
        }

        @Override
        public void a(List cells, boolean hasMore) {
            if (pageNum <= 1) {
                card.setCells(cells);
            } else {
                card.addCells(cells);
            }
            card.p = pageNum;
            card.u = hasMore;
            card.n_2 = false;
            show();
        }

        @Override
        public void b(boolean retry) {
            card.n_2 = false;
            card.t = !retry;
            reloadCardId = card.getId();
        }
    }
}
