package com.yy.comm.tangram.card;

/**
 * A card of cells shown side by side in a horizontally scrolled list.
 */
public class HorizontalScrollCard<T> extends d.t.b.a.j.c.e {
    public HorizontalScrollCard() {
        setId("HorizontalScrollCard");
    }
}
