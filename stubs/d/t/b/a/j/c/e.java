// Stand-in for Tangram (com.tmall.wireless.tangram) under a shortened name: a card, a group of cells. q is its load key, t whether it was asked to load, m whether it loads by
// pages, u whether more pages remain, n_2 whether a load is running, p the page; u() shows its changes.
package d.t.b.a.j.c;

import java.util.ArrayList;
import java.util.List;

import d.t.b.a.m.a;

public class e {
    private String id;
    public n l = new n();
    public final List<a> cells = new ArrayList<>();
    public String q;
    public boolean t;
    public boolean m;
    public boolean u = true;
    public boolean n_2;
    public int p;
    /** The engine showing the card, set when the engine takes it. */
    public d.t.b.a.g engine;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public n getStyle() {
        return l;
    }

    public void setStyle(n style) {
        l = style;
    }

    public List<a> getCells() {
        return cells;
    }

    public void setCells(List<? extends a> items) {
        cells.clear();
        addCells(items);
    }

    public void addCells(List<? extends a> items) {
        for (a cell : items) {
            cell.parent = this;
            cells.add(cell);
        }
    }

    /** Shows the card's changed cells. */
    public void u() {
        if (engine != null) {
            engine.refresh();
        }
    }
}
