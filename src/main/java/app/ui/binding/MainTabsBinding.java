/*
 * Abstract binding for a screen with a search bar, a TabLayout, a NoScrollViewPager and an image
 * view. The constructor stores each reference after initialising ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.yy.comm.widget.NoScrollViewPager;
import com.yy.comm.widget.SearchBar;

public abstract class MainTabsBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final SearchBar searchBar;

    public final TabLayout tabLayout;

    public final NoScrollViewPager viewPager;


    /**
     * Each view is stored as passed, with no null checks.
     */
    public MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, SearchBar searchBar, TabLayout tabLayout, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.searchBar = searchBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
