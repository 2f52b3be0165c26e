package com.yy.comm.tangram.card;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.yy.comm.tangram.Page;

import org.json.JSONException;

import java.util.Collections;

import app.tangram.page.ReloadClickListener;
import com.tmall.wireless.tangram.structure.BaseCell;

/**
 * The card at the end of a page: a spinner while its cards load, the empty picture and text when a load ends with
 * no cells, and the network error text (a tap loads again) when a load fails.
 */
public class LoadingAndEmptyCard extends Card {
    public static final String TYPE = "LoadingAndEmptyView";

    public enum State {
        LOADING(0), LOADING_END(1), ERROR(2);

        private final int code;

        State(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    public int emptyImageRId;
    public int emptyTextRId;
    public int emptyViewBackgroundResId;
    public int emptyTextColorId;
    public int emptyViewMarginTop;
    public int emptyBtnTextRId;
    public int emptyBtnBackgroundResId;
    public int emptyBtnTextColorId;
    public boolean emptyBtnVisible;
    public boolean emptyViewEnable = true;
    public boolean loadDoneVisible = true;
    public View.OnClickListener emptyViewBtnClick;
    public View.OnClickListener emptyViewNetErrClick;
    public int[] padding = new int[4];
    public int loadingState = State.LOADING.getCode();

    public LoadingAndEmptyCard() {
        setId("LoadingAndEmptyCard");
    }

    public LoadingAndEmptyCard(int emptyImageRId, int emptyTextRId) {
        this();
        this.emptyImageRId = emptyImageRId;
        this.emptyTextRId = emptyTextRId;
    }

    public LoadingAndEmptyCard(int emptyImageRId, int emptyTextRId, int emptyViewBackgroundResId) {
        this(emptyImageRId, emptyTextRId);
        this.emptyViewBackgroundResId = emptyViewBackgroundResId;
    }

    /** Gives the card its one cell, which shows the state for that page. */
    public void attach(Page page) throws JSONException {
        TData<LoadingAndEmptyCard> data = new TData<>(TYPE, this);
        data.viewModel = page;
        setCells(Collections.singletonList(TDataHelper.newCell(data)));
    }

    public static class StateView extends LinearLayout implements ITangramViewLifeCycle {
        private final ProgressBar progress;
        private final ImageView image;
        private final TextView text;
        private final Button button;

        public StateView(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            progress = new ProgressBar(context);
            image = new ImageView(context);
            text = new TextView(context);
            button = new Button(context);
            addView(progress);
            addView(image);
            addView(text);
            addView(button);
        }

        @Override
        public void cellInited(BaseCell cell) {
        }

        @Override
        public void postBindView(BaseCell cell) {
            LoadingAndEmptyCard card = TDataHelper.getData(cell, LoadingAndEmptyCard.class);
            Page page = (Page) TDataHelper.getViewModel(cell);
            if (card == null || page == null) {
                return;
            }
            setPadding(card.padding[0], card.padding[1], card.padding[2], card.padding[3]);
            boolean empty = card.loadingState == State.LOADING_END.getCode() && page.cellCount() == 0 && card.emptyViewEnable;
            boolean error = card.loadingState == State.ERROR.getCode();
            progress.setVisibility(card.loadingState == State.LOADING.getCode() ? VISIBLE : GONE);
            image.setVisibility(empty && card.emptyImageRId != 0 ? VISIBLE : GONE);
            text.setVisibility(empty || error ? VISIBLE : GONE);
            button.setVisibility(empty && card.emptyBtnVisible ? VISIBLE : GONE);
            setBackgroundResource(empty || error ? card.emptyViewBackgroundResId : 0);
            ((MarginLayoutParams) image.getLayoutParams()).topMargin = card.emptyViewMarginTop;
            if (empty) {
                image.setImageResource(card.emptyImageRId);
                if (card.emptyTextRId != 0) {
                    text.setText(card.emptyTextRId);
                } else {
                    text.setText("");
                }
                if (card.emptyBtnTextRId != 0) {
                    button.setText(card.emptyBtnTextRId);
                }
                button.setOnClickListener(card.emptyViewBtnClick);
                if (card.emptyBtnBackgroundResId > 0) {
                    button.setBackgroundResource(card.emptyBtnBackgroundResId);
                }
                if (card.emptyBtnTextColorId != 0) {
                    button.setTextColor(getResources().getColor(card.emptyBtnTextColorId, null));
                }
            } else if (error) {
                text.setText(R.string.NetworkNotAvailable);
            }
            if (card.emptyTextColorId != 0) {
                text.setTextColor(getResources().getColor(card.emptyTextColorId, null));
            }
            setOnClickListener(error ? (card.emptyViewNetErrClick != null ? card.emptyViewNetErrClick : new ReloadClickListener(page)) : null);
            setClickable(error);
        }

        @Override
        public void postUnBindView(BaseCell cell) {
        }
    }
}
