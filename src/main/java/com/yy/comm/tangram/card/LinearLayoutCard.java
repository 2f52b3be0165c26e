package com.yy.comm.tangram.card;

/**
 * A card showing its cells one under another.
 */
public class LinearLayoutCard<T> extends d.t.b.a.j.c.e {
    public LinearLayoutCard() {
        setId("LinearLayoutCard");
    }
}
