package com.yy.comm.tangram.card;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import d.t.b.a.m.a;

/**
 * A card showing its cells one under another, below its header cell when it has one.
 */
public class LinearLayoutCard<T> extends d.t.b.a.j.c.e {
    private TData<Object> header;

    public static class Style extends d.t.b.a.j.c.n {
        public int vGap;
    }

    public LinearLayoutCard() {
        setId("LinearLayoutCard");
        l = new Style();
    }

    @Override
    public Style getStyle() {
        return (Style) l;
    }

    /** The header cell's data; the header shows above the cells once they are set. */
    public TData<Object> addHeader() {
        header = new TData<>(null, null);
        return header;
    }

    @Override
    public void setCells(List<? extends a> items) {
        if (header == null) {
            super.setCells(items);
            return;
        }
        List<a> cells = new ArrayList<>();
        try {
            cells.add(TDataHelper.newCell(header));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        cells.addAll(items);
        super.setCells(cells);
    }
}
