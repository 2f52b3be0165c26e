/*
 * Holds an icon, a tab strip, a title and a pager for a layout that a concrete subclass binds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.yy.comm.widget.NoScrollViewPager;

public abstract class TabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Stores the four references as given. Their types all differ, so a misordered call fails to
   * compile.
   */
  public TabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TabLayout tabs, TextView titleText, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tabs = tabs;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
