/*
 * Keeps fixed references to an image button, a tab strip and a pager from one layout. A subclass
 * sets them once, after the base binding setup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.yy.comm.widget.NoScrollViewPager;

public abstract class TabImageBinding extends ViewDataBinding {
  public final ImageButton imageButton;
  public final TabLayout tabLayout;
  public final NoScrollViewPager viewPager;

  public TabImageBinding(Object bindingComponent, View root, int localFieldCount,
      ImageButton imageButton, TabLayout tabLayout, NoScrollViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.imageButton = imageButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
