/*
 * Abstract data-binding holder pairing a material TabLayout with a NoScrollViewPager inside a
 * container, plus a back icon. The constructor sets up ViewDataBinding and keeps the four views as
 * fields; the tabs and the pager are not linked here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.yy.comm.widget.NoScrollViewPager;

public abstract class TabPagerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final NoScrollViewPager pager;

  public TabPagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, LinearLayout container, TabLayout tabs, NoScrollViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.container = container;
    this.tabs = tabs;
    this.pager = pager;
  }
}
