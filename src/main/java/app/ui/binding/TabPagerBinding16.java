/*
 * Holds fixed references to the views of a tabbed layout: a drawable button, an image, a container
 * layout, a tab strip, a text and a pager. A subclass looks the views up and passes them in. The
 * constructor runs the base setup with the given local field count before storing them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.yy.comm.widget.ButtonDrawable;
import com.yy.comm.widget.NoScrollViewPager;

public abstract class TabPagerBinding16 extends ViewDataBinding {
  public final ButtonDrawable buttonDrawable;
  public final ImageView imageView;
  public final LinearLayout layoutContainer;
  public final TabLayout tabLayout;
  public final TextView textView;
  public final NoScrollViewPager viewPager;

  public TabPagerBinding16(Object bindingComponent, View root, int localFieldCount,
      ButtonDrawable buttonDrawable, ImageView imageView, LinearLayout layoutContainer,
      TabLayout tabLayout, TextView textView, NoScrollViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.buttonDrawable = buttonDrawable;
    this.imageView = imageView;
    this.layoutContainer = layoutContainer;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.viewPager = viewPager;
  }
}
