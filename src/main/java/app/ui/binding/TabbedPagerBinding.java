/*
 * Exposes, as final fields, the views of a page built from an app bar, a pull-to-refresh wrapper,
 * tabs and a NoScrollViewPager, and carries a Lock page model that subclasses receive through
 * setPageModel. The constructor stores each view once, so the fields stay fixed for the binding's
 * life.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dm.booking.HomeFragment.Lock;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.yy.comm.widget.BadgeView;
import com.yy.comm.widget.HoriRecyclerView;
import com.yy.comm.widget.NoScrollViewPager;

public abstract class TabbedPagerBinding extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final BadgeView badgeView;

  public final LinearLayout headerLayout;

  public final ImageView avatarImage;

  public final RelativeLayout mainLayout;

  public final LinearLayout footerLayout;

  public final HoriRecyclerView horiList;

  /**
   * SwipeRefreshLayout reports pulls through its OnRefreshListener and keeps its spinner showing
   * until setRefreshing(false) is called.
   */
  public final SwipeRefreshLayout refreshLayout;

  public final TabLayout tabLayout;

  public final ImageView iconImage;

  public final LinearLayout bottomLayout;

  public final TextView nameText;

  public final TextView countText;

  public final NoScrollViewPager pager;

  /**
   * Assigned by subclasses in setPageModel; this class never writes it.
   */
  public Lock mPageModel;

  /**
   * Fourteen views arrive by position, among them three LinearLayouts, two ImageViews and two
   * TextViews; a swap between arguments of the same type compiles and binds the wrong view.
   */
  public TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BadgeView badgeView, LinearLayout headerLayout, ImageView avatarImage,
      RelativeLayout mainLayout, LinearLayout footerLayout, HoriRecyclerView horiList,
      SwipeRefreshLayout refreshLayout, TabLayout tabLayout, ImageView iconImage,
      LinearLayout bottomLayout, TextView nameText, TextView countText, NoScrollViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.badgeView = badgeView;
    this.headerLayout = headerLayout;
    this.avatarImage = avatarImage;
    this.mainLayout = mainLayout;
    this.footerLayout = footerLayout;
    this.horiList = horiList;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.iconImage = iconImage;
    this.bottomLayout = bottomLayout;
    this.nameText = nameText;
    this.countText = countText;
    this.pager = pager;
  }

  public abstract void setPageModel(Lock pageModel);
}
