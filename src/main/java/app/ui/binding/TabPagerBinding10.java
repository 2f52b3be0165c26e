/*
 * Abstract binding that pairs a TabLayout with a NoScrollViewPager, storing both as final fields
 * after ViewDataBinding is initialised; it does not connect the two itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.yy.comm.widget.NoScrollViewPager;

public abstract class TabPagerBinding10 extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final NoScrollViewPager viewPager;


    public TabPagerBinding10(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
