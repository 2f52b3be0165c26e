package com.yy.comm.tangram.card;

/**
 * A card showing its cells one under another.
 */
public class LinearLayoutCard<T> extends d.t.b.a.j.c.e {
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
}
