/*
 * A RecyclerView that asks for more data when scrolling stops near either end of the list. A
 * scroll listener added in the constructor checks the visible positions against each
 * LoadingListener's advance count. It calls beganLoading once and marks the listener busy. Each
 * listener stays busy until its loadingFinish is called. No loading starts once its hasMore is
 * false or loadEnabled is false.
 */
package com.yy.comm.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述：对RecyclerView扩展，支持动态加载
 */
public class LoadingRecyclerView extends SwipeMenuRecyclerView {
    /**
     * 头部滑动监控
     */
    public LoadingListener headerListener;
    /**
     * 尾部滑动监控
     */
    public LoadingListener tailListener;

    /**
     * Fetched on the first scroll-state change; once set it is kept, so a layout manager set later
     * is not picked up.
     */
    public LayoutManager layoutManager;

    /**
     * While false, scrolling starts no header or tail loading.
     */
    public boolean loadEnabled = true;

    public LoadingRecyclerView(Context context) {
        this(context, null);
    }

    public LoadingRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The loading check is added as an ordinary scroll listener, so other scroll listeners can
        // still be added.
        addOnScrollListener(new ScrollLoadListener());
    }

    private void getManager() {
        if (layoutManager == null) {
            layoutManager = getLayoutManager();
        }
    }

    /*------------------------------------------------------------
        public method
     ------------------------------------------------------------*/
    public void setHeaderOnLoadingListener(LoadingListener headerListener) {
        this.headerListener = headerListener;
    }

    public void setTailOnLoadingListener(LoadingListener tailListener) {
        this.tailListener = tailListener;
    }

    /*------------------------------------------------------------
        inner class
     ------------------------------------------------------------*/
    public static abstract class LoadingListener {
        /**
         * Set true before beganLoading and cleared only by loadingFinish, so one load runs at a
         * time per end.
         */
        public boolean isLoading = false;
        public boolean hasMore = true;
        /**
         * How many items from the end loading starts; 3 unless changed.
         */
        public int numStartLoad = 3;

        public int getLoadingAdvanceItem() {
            return numStartLoad;
        }

        public void setNumStartLoad(int numStartLoad) {
            this.numStartLoad = numStartLoad;
        }

        public void hasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public abstract void beganLoading();

        /**
         * Must be called when a load ends, or that end never loads again.
         */
        public final void loadingFinish() {
            isLoading = false;
        }
    }

    public class ScrollLoadListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            getManager();
            if (layoutManager == null || !loadEnabled) {
                return;
            }

            // Loads are only checked once scrolling settles to idle, not during a fling.
            if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                // Only LinearLayoutManager and its subclasses can report visible positions here;
                // other managers never start loading.
                if (layoutManager instanceof LinearLayoutManager) {
                    if (headerListener != null) {
                        int firstItemPos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                        // With an advance of 3, the header loads once the first visible position
                        // is 3 or less.
                        if (!headerListener.isLoading && headerListener.hasMore && firstItemPos <= headerListener.getLoadingAdvanceItem()) {
                            headerListener.isLoading = true;
                            headerListener.beganLoading();
                        }
                    }
                    if (tailListener != null) {
                        int lastItemPos = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                        // With 50 items and an advance of 3, the tail loads once the last visible
                        // position reaches 47; an adapter must be set.
                        if (!tailListener.isLoading && tailListener.hasMore && lastItemPos >= (getAdapter().getItemCount() - tailListener.getLoadingAdvanceItem())) {
                            tailListener.isLoading = true;
                            tailListener.beganLoading();
                        }
                    }
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    }
}
