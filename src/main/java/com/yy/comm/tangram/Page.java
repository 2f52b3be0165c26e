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
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.CardSupport;
import com.tmall.wireless.tangram.support.async.AsyncLoader;
import com.tmall.wireless.tangram.support.async.AsyncPageLoader;
import com.tmall.wireless.tangram.support.async.CardLoadSupport;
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
        void load(Card card, Callback callback);

        interface Callback {
            void onDataLoaded(List<? extends TData<?>> data);

            <T> void onItemsLoaded(String type, List<T> items);

            void onFailed();

            void finish();
        }
    }

    /** Loads a card's cells page by page, the first page being 1. */
    public interface PageLoader extends Loader {
        void load(Card card, int page, Callback callback);

        interface Callback {
            <T> void onPageLoaded(String type, List<T> items, boolean hasMore);

            void onLoadFailed();
        }
    }

    /** Registers the view types of the cells. */
    public class Registry {
        public void registerCell(String type, Class<? extends View> view) {
            engine.registerCell(type, view);
        }
    }

    public class Builder {
        public final Registry registry = new Registry();
    }

    public final RecyclerView recyclerView;
    public final TangramEngine engine;
    public final Builder builder = new Builder();
    public final List<Card> cards = new ArrayList<>();
    public SwipeRefreshLayout refreshLayout;
    public boolean refreshEnabled;
    public LoadingAndEmptyCard loadingCard;
    public View loadMoreView;
    public FlowableEmitter<CacheItem> loadEmitter;
    public Subscription subscription;
    public String reloadCardId;
    public CardSupport styleHandler;
    private final Map<Card, Loader> loaders = new HashMap<>();
    private final Map<Card, Object> viewModels = new HashMap<>();
    private boolean built;

    public Page(RecyclerView recyclerView) {
        this(recyclerView, null);
    }

    public Page(RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.recyclerView = recyclerView;
        engine = new TangramEngine(recyclerView.getContext());
        builder.registry.registerCell(LoadingAndEmptyCard.TYPE, LoadingAndEmptyCard.StateView.class);
        builder.registry.registerCell(SampleCard.LAYOUT_TYPE, SampleCard.LayoutView.class);
        builder.registry.registerCell(HorizontalScrollCard.TYPE, HorizontalScrollCard.ScrollView.class);
        builder.registry.registerCell(BannerCard.TYPE, BannerCard.BannerView.class);
        engine.register(CardLoadSupport.class, new CardLoadSupport() {
            @Override
            public void doLoad(Card card) {
                request(new CacheItem<>(card, loaders.get(card), new CardHolder(card)));
            }

            @Override
            public void loadMore(Card card) {
                if (!card.loading && card.hasMore) {
                    card.loading = true;
                    request(new CacheItem<>(card.page + 1, card, loaders.get(card), new PageHolder(card, card.page + 1)));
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

    public void addCard(Card card) {
        addCard(cards.size(), card, null, null);
    }

    public void addCard(Card card, Object viewModel, PageLoader loader) {
        addCard(cards.size(), card, viewModel, loader);
    }

    /** Puts the card at that index among the cards; a loader loads its cells when it comes into view. */
    public void addCard(int index, Card card, Object viewModel, Loader loader) {
        cards.add(Math.min(index, cards.size()), card);
        viewModels.put(card, viewModel);
        if (loader != null) {
            loaders.put(card, loader);
            card.load = card.getId();
            card.loadMore = loader instanceof PageLoader;
        }
        if (built) {
            show();
            engine.loadFirstPageCard();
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
        for (Card card : cards) {
            if (loaders.containsKey(card)) {
                card.loaded = false;
                card.page = 0;
                card.hasMore = true;
                card.loading = false;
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
        Card card = findCard(id);
        if (card != null && loaders.containsKey(card)) {
            card.loaded = false;
            card.page = 0;
            card.hasMore = true;
            card.loading = false;
            new PageLoadRunnable(this).run();
        }
    }

    private void show() {
        List<Card> all = new ArrayList<>(cards);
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
        for (Card card : cards) {
            count += card.cells.size();
        }
        return count;
    }

    public Card findCard(String id) {
        for (Card card : cards) {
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
        Card card = findCard(id);
        if (card != null) {
            cards.remove(card);
            loaders.remove(card);
            viewModels.remove(card);
            show();
        }
    }

    /** Shows the items as the cells of that card. */
    public <T> void setCardData(String cardId, String type, List<T> items) {
        Card card = findCard(cardId);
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
        Card card = findCard(cardId);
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
        Card card = new Card();
        card.setId(type);
        addCard(index, card, viewModel, null);
        List<Object> items = new ArrayList<>();
        items.add(data);
        setCardData(type, type, items);
    }

    /** Puts a cell of that type at that index in that card. */
    public void insertCell(String cardId, int index, String type, Object data) {
        Card card = findCard(cardId);
        if (card == null) {
            return;
        }
        TData<Object> item = new TData<>(type, data);
        item.viewModel = viewModels.get(card);
        try {
            BaseCell cell = TDataHelper.newCell(item);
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
        Card card = findCard(type);
        if (card == null) {
            return;
        }
        if (data != null) {
            for (BaseCell cell : card.cells) {
                ((TData<Object>) TDataHelper.getTData(cell)).data = data;
            }
        }
        card.notifyDataChange();
    }

    public List<BaseCell> parseData(Card card, List<? extends TData<?>> data) throws JSONException {
        List<BaseCell> cells = new ArrayList<>();
        for (TData<?> item : data) {
            if (item.viewModel == null) {
                item.viewModel = viewModels.get(card);
            }
            cells.add(TDataHelper.newCell(item));
        }
        return cells;
    }

    public <T> List<BaseCell> parseItems(Card card, String type, List<T> items) throws JSONException {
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
            loadingCard.notifyDataChange();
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

    public static void loadPage(Page page, int pageNum, Card card, PageLoader loader, AsyncPageLoader.LoadedCallback callback, FlowableEmitter emitter) {
        loader.load(card, pageNum, new CardPageCallback(page, pageNum, card, callback, emitter));
    }

    /** Takes a card's cells loaded at once. */
    private class CardHolder implements AsyncLoader.LoadedCallback {
        private final Card card;

        CardHolder(Card card) {
            this.card = card;
        }

        @Override
        public void finish(List cells) {
            card.setCells(cells);
            show();
        }

        @Override
        public void fail(boolean loaded) {
            card.loaded = loaded;
            reloadCardId = card.getId();
        }

        @Override
        public void finish() {
            card.notifyDataChange();
        }
    }

    /** Takes one page of a card's cells; the first page replaces the cells. */
    private class PageHolder implements AsyncPageLoader.LoadedCallback {
        private final Card card;
        private final int pageNum;

        PageHolder(Card card, int pageNum) {
            this.card = card;
            this.pageNum = pageNum;
        }

        @Override
        public void finish(List cells, boolean hasMore) {
            if (pageNum <= 1) {
                card.setCells(cells);
            } else {
                card.addCells(cells);
            }
            card.page = pageNum;
            card.hasMore = hasMore;
            card.loading = false;
            show();
        }

        @Override
        public void fail(boolean retry) {
            card.loading = false;
            card.loaded = !retry;
            reloadCardId = card.getId();
        }
    }
}
