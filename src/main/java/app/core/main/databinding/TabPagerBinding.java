package app.core.main.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.yy.comm.widget.NoScrollViewPager;

/**
 * The main screen's views (activity_main): the tab row and the pager under it.
 */
public final class TabPagerBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TabLayout tabLayout;
    public final NoScrollViewPager viewPager;

    public TabPagerBinding(RelativeLayout root, TabLayout tabLayout, NoScrollViewPager viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
