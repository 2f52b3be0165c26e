// Stand-in for Banner (com.youth.banner): pages shown side by side in a horizontal list, with an indicator
// over them.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;

public class Banner<T, BA extends BannerAdapter<T, ? extends RecyclerView.ViewHolder>> extends FrameLayout {
    private final RecyclerView pages;
    private BA adapter;
    private CircleIndicator indicator;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new RecyclerView(context);
        pages.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner<T, BA> addBannerLifecycleObserver(LifecycleOwner owner) {
        return this;
    }

    public Banner<T, BA> setAdapter(BA adapter) {
        this.adapter = adapter;
        pages.setAdapter(adapter);
        showIndicator();
        return this;
    }

    public BA getAdapter() {
        return adapter;
    }

    public Banner<T, BA> setIndicator(CircleIndicator indicator) {
        if (this.indicator != null) {
            removeView(this.indicator);
        }
        this.indicator = indicator;
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showIndicator();
        return this;
    }

    private void showIndicator() {
        if (indicator != null && adapter != null) {
            indicator.onPageChanged(adapter.getItemCount(), 0);
        }
    }
}
