/*
 * Holds final references to a tabbed screen's views: a badge, an icon, two texts, a TabLayout and
 * a NoScrollViewPager, all passed in once by a concrete subclass through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.yy.comm.widget.BadgeView;
import com.yy.comm.widget.NoScrollViewPager;

public abstract class BadgeTabBinding extends ViewDataBinding {
  public final BadgeView badgeView;

  public final ImageView imageIcon;

  public final LinearLayout layoutRoot;

  public final TabLayout tabLayout;

  public final TextView textFirst;

  public final TextView textSecond;

  public final NoScrollViewPager viewPager;

  /**
   * The first three arguments go straight to ViewDataBinding, where _localFieldCount sets how many
   * observable fields the base class can track for this binding. The views are stored as given,
   * with no null checks.
   */
  public BadgeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeView badgeView, ImageView imageIcon, LinearLayout layoutRoot, TabLayout tabLayout,
      TextView textFirst, TextView textSecond, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.imageIcon = imageIcon;
    this.layoutRoot = layoutRoot;
    this.tabLayout = tabLayout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.viewPager = viewPager;
  }
}
