/*
 * Holds only a tab strip and a pager for a layout bound by a concrete subclass. Code that links
 * the tabs to the pager reaches them through these two fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.yy.comm.widget.NoScrollViewPager;

public abstract class TabViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Stores both references and adds no check.
   */
  public TabViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }
}
