/*
 * A pager that asks for more pages when the current page nears either end. A page-change listener
 * added in the constructor checks the position on each scroll callback. It calls beganLoading at
 * most once while the listener's isLoading flag is set. The caller clears that flag itself, as
 * nothing here resets it.
 */
package com.yy.comm.widget;

import android.content.Context;
import android.util.AttributeSet;

public class LoadingViewPager extends NoScrollViewPager {
    public PagerLoadingListener tailListener;
    public PagerLoadingListener headerListener;

    public LoadingViewPager(Context context) {
        this(context, null);
    }

    public LoadingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new PageChangeListener());
    }

    public void setHeaderOnLoadingListener(PagerLoadingListener headerListener) {
        this.headerListener = headerListener;
    }

    public void setTailOnLoadingListener(PagerLoadingListener tailListener) {
        this.tailListener = tailListener;
    }

    /**
     * isLoading guards against repeated starts; hasMore false stops further loads at that end.
     */
    public static abstract class PagerLoadingListener {
        public boolean isLoading = false;
        public boolean hasMore = true;

        public abstract void beganLoading();
    }

    public class PageChangeListener implements OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (headerListener != null) {
                // The header loads only when the page has fully settled (offset 0) on one of the
                // first four pages, positions 0 to 3.
                if (positionOffset == 0 && !headerListener.isLoading && headerListener.hasMore && position <= 3) {
                    headerListener.isLoading = true;
                    headerListener.beganLoading();
                }
            }
            if (tailListener != null) {
                // The tail has no settle check, so it can start mid-swipe. With 10 pages it loads
                // from position 7 on.
                if (!tailListener.isLoading && tailListener.hasMore) {
                    int pagerSize = getAdapter().getCount();
                    if (position >= (pagerSize - 3)) {
                        tailListener.isLoading = true;
                        tailListener.beganLoading();
                    }
                }

            }
        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
