/*
 * Groups a confirm button, a close image, a TabLayout and a NoScrollViewPager of one layout as
 * final fields set by the constructor. Linking the tabs to the pager is not done here; it is left
 * to the code that uses these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.yy.comm.widget.NoScrollViewPager;

public abstract class TabPagerBinding6 extends ViewDataBinding {
  public final Button buttonConfirm;

  public final ImageView imageClose;

  public final TabLayout tabLayout;

  public final NoScrollViewPager viewPager;

  public TabPagerBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonConfirm, ImageView imageClose, TabLayout tabLayout,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.imageClose = imageClose;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
