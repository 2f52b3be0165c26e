package com.yy.comm.tangram.card;

/**
 * A card showing its cells in rows of style.column cells.
 */
public class GridLayoutCard<T> extends d.t.b.a.j.c.e {
    public static class Style extends d.t.b.a.j.c.n {
        public int column = 1;
        public int hGap;
        public int vGap;
    }

    public GridLayoutCard() {
        setId("GridLayoutCard");
        l = new Style();
    }

    @Override
    public Style getStyle() {
        return (Style) l;
    }
}
