/*
 * Keeps the app bar, an icon, a tab layout, a title and a non-scrolling view pager that a subclass
 * resolves from its layout. The constructor stores each view and binds nothing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.yy.comm.widget.NoScrollViewPager;

/** Base class for a binding of TabLayout + ViewPager + AppBar. */
public abstract class TabAppBarBinding extends ViewDataBinding {
  @NonNull public final AppBarLayout appBar;

  @NonNull public final ImageView iconImage;

  @NonNull public final TabLayout tabLayout;

  @NonNull public final TextView titleText;

  @NonNull public final NoScrollViewPager viewPager;

  public TabAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView iconImage, TabLayout tabLayout, TextView titleText,
      NoScrollViewPager viewPager) {
    // The superclass is given the root and the local field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.iconImage = iconImage;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
