// Stand-in for Tangram (com.tmall.wireless.tangram) under a shortened name: the list adapter of an engine's cards. Each cell is
// shown by a new view of the class registered for its type (made with its Context constructor) and told of
// binding through ITangramViewLifeCycle; c holds each card's range of positions.
package d.t.b.a.i.a;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import d.t.b.a.j.c.e;
import d.t.b.a.m.a;

public class c extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final class Holder extends RecyclerView.ViewHolder {
        a cell;
        boolean inited;

        Holder(View view) {
            super(view);
        }
    }

    public final List<Pair<com.alibaba.android.vlayout.Range<Integer>, e>> c = new ArrayList<>();
    private final ArrayList<e> cards = new ArrayList<>();
    private final List<a> cells = new ArrayList<>();
    private final List<String> types = new ArrayList<>();
    private final Context context;
    private final Map<String, Class<? extends View>> registry;

    public c(Context context, Map<String, Class<? extends View>> registry) {
        this.context = context;
        this.registry = registry;
    }

    public List<e> d() {
        return cards;
    }

    public void setData(List<e> data) {
        cards.clear();
        cards.addAll(data);
        refresh();
    }

    /** Lays the cards' cells out again. */
    public void refresh() {
        c.clear();
        cells.clear();
        for (e card : cards) {
            int start = cells.size();
            for (a cell : card.cells) {
                cell.parent = card;
                cell.pos = cells.size();
                cells.add(cell);
            }
            c.add(new Pair<>(new com.alibaba.android.vlayout.Range<>(start, cells.size() - 1), card));
        }
        notifyDataSetChanged();
    }

    /** The index of the card holding the position, or -1. */
    public int c(int position) {
        for (int i = 0; i < c.size(); i++) {
            com.alibaba.android.vlayout.Range<Integer> range = c.get(i).first;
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
        a cell = ((Holder) holder).cell;
        if (holder.itemView instanceof ITangramViewLifeCycle && cell != null) {
            ((ITangramViewLifeCycle) holder.itemView).postUnBindView(cell);
        }
    }
}
