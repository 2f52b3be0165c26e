package com.yy.comm.tangram.card;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tmall.wireless.tangram.core.adapter.GroupBasicAdapter;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.tmall.wireless.tangram.structure.BaseCell;

/**
 * A card of cells shown as a banner: its one cell in the page is a horizontal row of its items' cells, a
 * width over itemRatio high, with a dot for each item.
 */
public class BannerCard<T> extends Card {
    public static final String TYPE = "BannerCard.BannerView";
    public final List<BaseCell> items = new ArrayList<>();

    public static class Style extends com.tmall.wireless.tangram.dataparser.concrete.Style {
        public float itemRatio;
        public boolean indicatorNum;
        public int indicatorMargin;
        public float indicatorRadius;
        public String indicatorColor;
        public String defaultIndicatorColor;
    }

    public BannerCard() {
        setId("BannerCard");
        setStyle(new Style());
        BaseCell cell = new BaseCell();
        cell.stringType = TYPE;
        cell.parent = this;
        cells.add(cell);
    }

    @Override
    public Style getStyle() {
        return (Style) style;
    }

    @Override
    public void setCells(List<? extends BaseCell> cells) {
        items.clear();
        addCells(cells);
    }

    @Override
    public void addCells(List<? extends BaseCell> cells) {
        items.addAll(cells);
    }

    public static class BannerView extends RecyclerView implements ITangramViewLifeCycle {
        private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private BannerCard<?> card;

        public BannerView(Context context) {
            super(context);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            setWillNotDraw(false);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            float ratio = card == null ? 0 : card.getStyle().itemRatio;
            int width = MeasureSpec.getSize(widthSpec);
            if (ratio > 0 && width > 0) {
                heightSpec = MeasureSpec.makeMeasureSpec((int) (width / ratio), MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthSpec, heightSpec);
        }

        @Override
        public void cellInited(BaseCell cell) {
        }

        @Override
        public void postBindView(BaseCell cell) {
            card = (BannerCard<?>) cell.parent;
            Card row = new Card();
            row.cells.addAll(card.items);
            GroupBasicAdapter adapter = new GroupBasicAdapter(getContext(), card.engine.viewTypes);
            adapter.setData(Collections.singletonList(row));
            setAdapter(adapter);
            requestLayout();
        }

        @Override
        public void postUnBindView(BaseCell cell) {
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            if (card == null || card.items.size() < 2) {
                return;
            }
            Style style = card.getStyle();
            float radius = style.indicatorRadius > 0 ? style.indicatorRadius : 4f;
            float gap = radius * 3;
            float x = (getWidth() - gap * (card.items.size() - 1)) / 2f;
            float y = getHeight() - style.indicatorMargin - radius;
            // The dot of the item under the banner's middle is marked.
            View shown = findChildViewUnder(getWidth() / 2f, getHeight() / 2f);
            int current = shown == null ? -1 : getChildAdapterPosition(shown);
            for (int i = 0; i < card.items.size(); i++) {
                String color = i == current ? style.indicatorColor : style.defaultIndicatorColor;
                dotPaint.setColor(color == null ? (i == current ? Color.WHITE : Color.GRAY) : Color.parseColor(color));
                canvas.drawCircle(x + i * gap, y, radius, dotPaint);
            }
        }
    }
}
