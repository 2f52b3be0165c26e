/*
 * View-binding holder for a RelativeLayout root with a TabLayout and a NoScrollViewPager, all
 * passed in already located. getRoot returns the RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.yy.comm.widget.NoScrollViewPager;

public final class TabPagerBinding8 implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Only stores the given views; this class looks nothing up itself.
     */
    public TabPagerBinding8(@NonNull final RelativeLayout rootLayout, @NonNull final TabLayout tabLayout, @NonNull final NoScrollViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The root is the layout that contains the tabs and the pager.
        return (View)this.rootLayout;
    }
}
