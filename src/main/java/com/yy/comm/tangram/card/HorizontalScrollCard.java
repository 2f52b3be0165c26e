package com.yy.comm.tangram.card;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tmall.wireless.tangram.core.adapter.GroupBasicAdapter;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.tmall.wireless.tangram.structure.BaseCell;

/**
 * A card of cells shown side by side: its one cell in the page is a horizontal list of its items' cells.
 */
public class HorizontalScrollCard<T> extends Card {
    public static final String TYPE = "HorizontalScrollCard.ScrollView";
    public final List<BaseCell> items = new ArrayList<>();
    private final BaseCell scrollCell = new BaseCell();
    private TData<Object> header;

    public HorizontalScrollCard() {
        setId("HorizontalScrollCard");
        scrollCell.stringType = TYPE;
        scrollCell.parent = this;
        cells.add(scrollCell);
    }

    /** The header cell's data; the header shows above the row once its items are set. */
    public TData<Object> addHeader() {
        header = new TData<>(null, null);
        return header;
    }

    @Override
    public void setCells(List<? extends BaseCell> cells) {
        items.clear();
        addCells(cells);
        if (header != null) {
            try {
                BaseCell headerCell = TDataHelper.newCell(header);
                headerCell.parent = this;
                this.cells.clear();
                this.cells.add(headerCell);
                this.cells.add(scrollCell);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public void addCells(List<? extends BaseCell> cells) {
        items.addAll(cells);
    }

    public static class ScrollView extends RecyclerView implements ITangramViewLifeCycle {
        public ScrollView(Context context) {
            super(context);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }

        @Override
        public void cellInited(BaseCell cell) {
        }

        @Override
        public void postBindView(BaseCell cell) {
            HorizontalScrollCard<?> card = (HorizontalScrollCard<?>) cell.parent;
            setPadding(card.style.scrollMarginLeft, 0, 0, 0);
            setClipToPadding(false);
            Card row = new Card();
            row.cells.addAll(card.items);
            GroupBasicAdapter adapter = new GroupBasicAdapter(getContext(), card.engine.viewTypes);
            adapter.setData(Collections.singletonList(row));
            setAdapter(adapter);
        }

        @Override
        public void postUnBindView(BaseCell cell) {
        }
    }
}
