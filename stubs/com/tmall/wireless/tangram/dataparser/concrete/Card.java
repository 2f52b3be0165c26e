// Stand-in for Tangram (com.tmall.wireless.tangram): a card, a group of cells. load is its load key, loaded whether it was asked to load, loadMore whether it loads by
// pages, hasMore whether more pages remain, loading whether a load is running, page the page; notifyDataChange() shows its changes.
// style is protected here (public in Tangram), so that Kotlin's card.style reads a subclass's getStyle().
package com.tmall.wireless.tangram.dataparser.concrete;

import java.util.ArrayList;
import java.util.List;

import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.structure.BaseCell;

public class Card {
    private String id;
    protected Style style = new Style();
    public final List<BaseCell> cells = new ArrayList<>();
    public String load;
    public boolean loaded;
    public boolean loadMore;
    public boolean hasMore = true;
    public boolean loading;
    public int page;
    /** The engine showing the card, set when the engine takes it. */
    public TangramEngine engine;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Style getStyle() {
        return style;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public List<BaseCell> getCells() {
        return cells;
    }

    public void setCells(List<? extends BaseCell> items) {
        cells.clear();
        addCells(items);
    }

    public void addCells(List<? extends BaseCell> items) {
        for (BaseCell cell : items) {
            cell.parent = this;
            cells.add(cell);
        }
    }

    /** Shows the card's changed cells. */
    public void notifyDataChange() {
        if (engine != null) {
            engine.refresh();
        }
    }
}
