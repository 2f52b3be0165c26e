/*
 * Holds final references to the views of a tabbed screen: a button, back and close images, left
 * and right layouts, a recycler list, a tab layout, three text views and a view pager. All are
 * supplied by a subclass. The binding component, root and observed field count pass unchanged to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.yy.comm.widget.NoScrollViewPager;

public abstract class TabPagerBinding7 extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final NoScrollViewPager viewPager;

  public TabPagerBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView imageBack, ImageView imageClose, LinearLayout layoutLeft,
      LinearLayout layoutRight, RecyclerView recyclerView, TabLayout tabLayout, TextView textTitle,
      TextView textSubtitle, TextView textCount, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageBack = imageBack;
    this.imageClose = imageClose;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textCount = textCount;
    this.viewPager = viewPager;
  }
}
