/*
 * Exposes a toolbar, a TabLayout, a ViewPager and the image, text and progress views around them
 * in one layout as final fields, stored once by the constructor, with no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabViewPagerBinding2 extends ViewDataBinding {

  public final Toolbar toolbar;

  public final LinearLayout contentLayout;

  public final ImageView backImage;

  public final ImageView shareImage;

  public final ImageView moreImage;

  /**
   * TabLayout.setupWithViewPager can tie it to viewPager, so that selecting a tab and swiping a
   * page stay in step.
   */
  public final TabLayout tabLayout;

  public final TextView leftText;

  public final TextView rightText;

  public final ProgressBar loadingBar;

  public final TextView hintText;

  public final TextView footerText;

  public final ViewPager viewPager;

  /**
   * Twelve views arrive by position, including three ImageViews and four TextViews; keep the
   * order, because swaps between views of the same type still compile.
   */
  public TabViewPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, LinearLayout contentLayout, ImageView backImage, ImageView shareImage,
      ImageView moreImage, TabLayout tabLayout, TextView leftText, TextView rightText,
      ProgressBar loadingBar, TextView hintText, TextView footerText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.moreImage = moreImage;
    this.tabLayout = tabLayout;
    this.leftText = leftText;
    this.rightText = rightText;
    this.loadingBar = loadingBar;
    this.hintText = hintText;
    this.footerText = footerText;
    this.viewPager = viewPager;
  }
}
