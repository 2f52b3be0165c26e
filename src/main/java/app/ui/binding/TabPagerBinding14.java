/*
 * Abstract data-binding holder for a layout with a title, a subtitle, a RecyclerView and a
 * NoScrollViewPager. The constructor sets up ViewDataBinding with the given component, root and
 * field count, then stores the four views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.comm.widget.NoScrollViewPager;

public abstract class TabPagerBinding14 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final NoScrollViewPager pager;

  public TabPagerBinding14(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RecyclerView listView, TextView subtitleText, NoScrollViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.listView = listView;
    this.subtitleText = subtitleText;
    this.pager = pager;
  }
}
