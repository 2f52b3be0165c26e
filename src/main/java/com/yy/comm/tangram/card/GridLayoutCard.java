package com.yy.comm.tangram.card;

import com.tmall.wireless.tangram.dataparser.concrete.Card;

/**
 * A card showing its cells in rows of style.column cells.
 */
public class GridLayoutCard<T> extends Card {
    public static class Style extends com.tmall.wireless.tangram.dataparser.concrete.Style {
        public int column = 1;
        public int hGap;
        public int vGap;
    }

    public GridLayoutCard() {
        setId("GridLayoutCard");
        style = new Style();
    }

    @Override
    public Style getStyle() {
        return (Style) style;
    }
}
