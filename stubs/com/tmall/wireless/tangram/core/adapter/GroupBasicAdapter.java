// Stand-in for Tangram (com.tmall.wireless.tangram): the list adapter of an engine's cards. Each cell is
// shown by a new view of the class registered for its type (made with its Context constructor) and told of
// binding through ITangramViewLifeCycle; mCards holds each card's range of positions.
package com.tmall.wireless.tangram.core.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.structure.BaseCell;

public class GroupBasicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final class Holder extends RecyclerView.ViewHolder {
        BaseCell cell;
        boolean inited;

        Holder(View view) {
            super(view);
        }
    }

    public final List<Pair<com.alibaba.android.vlayout.Range<Integer>, Card>> mCards = new ArrayList<>();
    private final ArrayList<Card> cards = new ArrayList<>();
    private final List<BaseCell> cells = new ArrayList<>();
    private final List<String> types = new ArrayList<>();
    private final Context context;
    private final Map<String, Class<? extends View>> registry;

    public GroupBasicAdapter(Context context, Map<String, Class<? extends View>> registry) {
        this.context = context;
        this.registry = registry;
    }

    public List<Card> getGroups() {
        return cards;
    }

    public void setData(List<Card> data) {
        cards.clear();
        cards.addAll(data);
        refresh();
    }

    /** Lays the cards' cells out again. */
    public void refresh() {
        mCards.clear();
        cells.clear();
        for (Card card : cards) {
            int start = cells.size();
            for (BaseCell cell : card.cells) {
                cell.parent = card;
                cell.pos = cells.size();
                cells.add(cell);
            }
            mCards.add(new Pair<>(new com.alibaba.android.vlayout.Range<>(start, cells.size() - 1), card));
        }
        notifyDataSetChanged();
    }

    /** The index of the card holding the position, or -1. */
    public int findCardIdxFor(int position) {
        for (int i = 0; i < mCards.size(); i++) {
            com.alibaba.android.vlayout.Range<Integer> range = mCards.get(i).first;
            if (range.getUpper() >= range.getLower() && range.contains(position)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return cells.size();
    }

    @Override
    public int getItemViewType(int position) {
        String type = cells.get(position).stringType;
        int index = types.indexOf(type);
        if (index < 0) {
            types.add(type);
            index = types.size() - 1;
        }
        return index;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Class<? extends View> type = registry.get(types.get(viewType));
        if (type == null) {
            throw new IllegalStateException("no view registered for " + types.get(viewType));
        }
        try {
            return new Holder(type.getConstructor(Context.class).newInstance(context));
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder h = (Holder) holder;
        h.cell = cells.get(position);
        if (h.itemView instanceof ITangramViewLifeCycle) {
            if (!h.inited) {
                h.inited = true;
                ((ITangramViewLifeCycle) h.itemView).cellInited(h.cell);
            }
            ((ITangramViewLifeCycle) h.itemView).postBindView(h.cell);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        BaseCell cell = ((Holder) holder).cell;
        if (holder.itemView instanceof ITangramViewLifeCycle && cell != null) {
            ((ITangramViewLifeCycle) holder.itemView).postUnBindView(cell);
        }
    }
}
