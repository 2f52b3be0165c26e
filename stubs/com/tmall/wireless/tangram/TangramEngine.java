// Stand-in for Tangram (com.tmall.wireless.tangram): the engine showing cards in a RecyclerView.
// Views are registered by cell type; services by class (getService gets, register sets). mPreLoadNumber is the
// preload distance, mEnableAutoLoadMore whether more pages load at the bottom; loadFirstPageCard() asks the
// loading service for the cards that have a load key and were not asked yet.
package com.tmall.wireless.tangram;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.tmall.wireless.tangram.core.adapter.GroupBasicAdapter;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.support.async.CardLoadSupport;

public class TangramEngine {
    public final Context context;
    public final Map<String, Class<? extends View>> viewTypes = new HashMap<>();
    private final Map<Class<?>, Object> services = new HashMap<>();
    public LinearLayoutManager mLayoutManager;
    public GroupBasicAdapter mGroupBasicAdapter;
    public int mPreLoadNumber = 5;
    public boolean mEnableAutoLoadMore = true;
    public boolean mEnableLoadFirstPageCard;
    private RecyclerView recyclerView;

    public TangramEngine(Context context) {
        this.context = context;
        mLayoutManager = new LinearLayoutManager(context);
        mGroupBasicAdapter = new GroupBasicAdapter(context, viewTypes);
    }

    public void registerCell(String type, Class<? extends View> view) {
        viewTypes.put(type, view);
    }

    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> type) {
        return (T) services.get(type);
    }

    public <T> void register(Class<T> type, T service) {
        services.put(type, service);
    }

    public void bindView(RecyclerView view) {
        recyclerView = view;
        view.setLayoutManager(mLayoutManager);
        view.setAdapter(mGroupBasicAdapter);
    }

    public RecyclerView getContentView() {
        return recyclerView;
    }

    public void setData(List<Card> cards) {
        for (Card card : cards) {
            card.engine = this;
        }
        mGroupBasicAdapter.setData(cards);
    }

    /** The card of that id, or null. */
    public Card getCardById(String id) {
        for (Card card : mGroupBasicAdapter.getGroups()) {
            if (id != null && id.equals(card.getId())) {
                return card;
            }
        }
        return null;
    }

    public Card findCardById(String id) {
        return getCardById(id);
    }

    public void refresh() {
        mGroupBasicAdapter.refresh();
    }

    public void loadFirstPageCard() {
        CardLoadSupport loader = getService(CardLoadSupport.class);
        if (loader == null) {
            return;
        }
        for (Card card : new java.util.ArrayList<>(mGroupBasicAdapter.getGroups())) {
            if (card.load != null && !card.load.isEmpty() && !card.loaded) {
                card.loaded = true;
                if (card.loadMore) {
                    loader.loadMore(card);
                } else {
                    loader.doLoad(card);
                }
            }
        }
    }
}
