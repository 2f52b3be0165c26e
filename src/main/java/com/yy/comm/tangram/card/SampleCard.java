package com.yy.comm.tangram.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import org.json.JSONException;

import java.util.Collections;

import com.tmall.wireless.tangram.structure.BaseCell;

/**
 * A card of one cell with no item: a registered view type, or a fixed layout shown by LayoutView.
 */
public class SampleCard extends Card {
    public static final String LAYOUT_TYPE = "SampleCard.LayoutView";

    public static String getCardId(int layoutId) {
        return "SampleCard" + layoutId;
    }

    public SampleCard(String type) {
        setId("SampleCard" + type);
        cell(new TData<>(type, null));
    }

    public SampleCard(int layoutId) {
        setId(getCardId(layoutId));
        cell(new TData<>(LAYOUT_TYPE, layoutId));
    }

    private void cell(TData<?> data) {
        try {
            setCells(Collections.singletonList(TDataHelper.newCell(data)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Shows the layout that its cell holds. */
    public static class LayoutView extends FrameLayout implements ITangramViewLifeCycle {
        public LayoutView(Context context) {
            super(context);
        }

        @Override
        public void cellInited(BaseCell cell) {
            Integer layoutId = TDataHelper.getData(cell, Integer.class);
            if (layoutId != null) {
                // A reused view drops the layout of the cell it showed before.
                removeAllViews();
                LayoutInflater.from(getContext()).inflate(layoutId, this, true);
            }
        }

        @Override
        public void postBindView(BaseCell cell) {
        }

        @Override
        public void postUnBindView(BaseCell cell) {
        }
    }
}
