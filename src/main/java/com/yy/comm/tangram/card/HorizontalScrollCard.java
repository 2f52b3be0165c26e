package com.yy.comm.tangram.card;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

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

    public HorizontalScrollCard() {
        setId("HorizontalScrollCard");
        a cell = new a();
        cell.stringType = TYPE;
        super.setCells(Collections.singletonList(cell));
    }

    @Override
    public void setCells(List<? extends a> cells) {
        items.clear();
        addCells(cells);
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
