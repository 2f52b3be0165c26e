/*
 * Holds the TabLayout and NoScrollViewPager of a tabbed page layout. A subclass hands both views
 * in once, and callers reach them through final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.yy.comm.widget.NoScrollViewPager;

/**
 * 带标签页的页面绑定类 (Tab + ViewPager)
 */
public abstract class TabPagerBinding4 extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final NoScrollViewPager viewPager;

    public TabPagerBinding4(Object bindingComponent, View root, int localFieldCount,
                           TabLayout tabLayout, NoScrollViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
