/*
 * Holds a tab title, a list, a hint text and a pager for a layout bound by a concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.comm.widget.NoScrollViewPager;

public abstract class ListPagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * tabTitle and hintText are both TextViews, so a swapped argument order compiles but mislabels
   * them.
   */
  public ListPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabTitle, RecyclerView recycler, TextView hintText, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTitle = tabTitle;
    this.recycler = recycler;
    this.hintText = hintText;
    this.viewPager = viewPager;
  }
}
