/*
 * Exposes a divider view, a title TextView, a RecyclerView and a NoScrollViewPager of one layout
 * as public final fields, set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.comm.widget.NoScrollViewPager;

public abstract class PagerListBinding extends ViewDataBinding {

  /**
   * Typed as a plain View, so only View methods apply to it without a cast.
   */
  public final View dividerView;

  public final TextView titleText;

  public final RecyclerView itemList;

  public final NoScrollViewPager pager;

  public PagerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, TextView titleText, RecyclerView itemList, NoScrollViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.itemList = itemList;
    this.pager = pager;
  }
}
