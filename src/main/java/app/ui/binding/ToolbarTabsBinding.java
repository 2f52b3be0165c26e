/*
 * Holds the views of a screen with a toolbar, a header row with back, share and more icons, tabs,
 * title and subtitle labels, a progress bar, empty and footer texts, and a pager. A concrete
 * subclass does the binding, and this class only stores what its constructor receives. Code that
 * pairs the tabs with the pager reaches both through these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ToolbarTabsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout header;

  /**
   * The three icon fields are all ImageViews, so back, share and more are told apart only by
   * argument order.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TabLayout tabs;

  /**
   * title, subtitle, emptyText and footerText are all TextViews, although progress sits between
   * subtitle and emptyText in the parameter list.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes 12 views. Because progress splits the TextView run, moving one of the last four text
   * arguments past it fails to compile, but swapping title and subtitle does not.
   */
  public ToolbarTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, LinearLayout header, ImageView backIcon, ImageView shareIcon,
      ImageView moreIcon, TabLayout tabs, TextView title, TextView subtitle, ProgressBar progress,
      TextView emptyText, TextView footerText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.header = header;
    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.moreIcon = moreIcon;
    this.tabs = tabs;
    this.title = title;
    this.subtitle = subtitle;
    this.progress = progress;
    this.emptyText = emptyText;
    this.footerText = footerText;
    this.viewPager = viewPager;
  }
}
