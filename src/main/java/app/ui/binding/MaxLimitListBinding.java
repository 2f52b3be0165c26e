/*
 * Keeps final references to a title, a height-limited recycler list, and cancel and confirm texts,
 * all supplied by a subclass. The first three arguments go to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yy.comm.widget.MaxLimitRecyclerView;

public abstract class MaxLimitListBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTitle;

  @NonNull
  public final MaxLimitRecyclerView listView;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  /**
   * Three of the arguments are TextViews, so cancel and confirm are told apart only by position.
   */
  public MaxLimitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle, MaxLimitRecyclerView listView, TextView textCancel, TextView textConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.listView = listView;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
  }
}
