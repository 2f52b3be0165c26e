package com.yy.comm.tangram.card;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import d.t.b.a.m.a;

/**
 * A card of cells shown side by side: its one cell in the page is a horizontal list of its items' cells.
 */
public class HorizontalScrollCard<T> extends d.t.b.a.j.c.e {
    public static final String TYPE = "HorizontalScrollCard.ScrollView";
    public final List<a> items = new ArrayList<>();
    private final a scrollCell = new a();
    private TData<Object> header;

    public HorizontalScrollCard() {
        setId("HorizontalScrollCard");
        scrollCell.stringType = TYPE;
        scrollCell.parent = this;
        cells.add(scrollCell);
    }

    /** The header cell's data; the header shows above the row once its items are set. */
    public TData<Object> addHeader() {
        header = new TData<>(null, null);
        return header;
    }

    @Override
    public void setCells(List<? extends a> cells) {
        items.clear();
        addCells(cells);
        if (header != null) {
            try {
                a headerCell = TDataHelper.newCell(header);
                headerCell.parent = this;
                this.cells.clear();
                this.cells.add(headerCell);
                this.cells.add(scrollCell);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public void addCells(List<? extends a> cells) {
        items.addAll(cells);
    }

    public static class ScrollView extends RecyclerView implements ITangramViewLifeCycle {
        public ScrollView(Context context) {
            super(context);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }

        @Override
        public void cellInited(a cell) {
        }

        @Override
        public void postBindView(a cell) {
            HorizontalScrollCard<?> card = (HorizontalScrollCard<?>) cell.parent;
            setPadding(card.l.scrollMarginLeft, 0, 0, 0);
            setClipToPadding(false);
            d.t.b.a.j.c.e row = new d.t.b.a.j.c.e();
            row.cells.addAll(card.items);
            d.t.b.a.i.a.c adapter = new d.t.b.a.i.a.c(getContext(), card.engine.viewTypes);
            adapter.setData(Collections.singletonList(row));
            setAdapter(adapter);
        }

        @Override
        public void postUnBindView(a cell) {
        }
    }
}
