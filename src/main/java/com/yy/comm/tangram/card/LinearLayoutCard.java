package com.yy.comm.tangram.card;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.structure.BaseCell;

/**
 * A card showing its cells one under another, below its header cell when it has one.
 */
public class LinearLayoutCard<T> extends Card {
    private TData<Object> header;

    public static class Style extends com.tmall.wireless.tangram.dataparser.concrete.Style {
        public int vGap;
    }

    public LinearLayoutCard() {
        setId("LinearLayoutCard");
        style = new Style();
    }

    @Override
    public Style getStyle() {
        return (Style) style;
    }

    /** The header cell's data; the header shows above the cells once they are set. */
    public TData<Object> addHeader() {
        header = new TData<>(null, null);
        return header;
    }

    @Override
    public void setCells(List<? extends BaseCell> items) {
        if (header == null) {
            super.setCells(items);
            return;
        }
        List<BaseCell> cells = new ArrayList<>();
        try {
            cells.add(TDataHelper.newCell(header));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        cells.addAll(items);
        super.setCells(cells);
    }
}
