/*
 * Holds a TabLayout and a NoScrollViewPager as final fields; a concrete subclass passes both
 * through the constructor, and this class does not connect the tabs to the pager.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.yy.comm.widget.NoScrollViewPager;

public abstract class TabPagerBinding12 extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final NoScrollViewPager viewPager;

  public TabPagerBinding12(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
