/*
 * Abstract data-binding holder for a layout with a flexbox tag area, an empty-state layout, a list
 * and five text views. The constructor stores the views as fields. The ProgressInfo to display
 * arrives through setInfo, which a subclass implements. mInfo is a public field of the same type
 * that nothing here assigns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

import app.choosestatus.CareerFragment.ProgressInfo;
public abstract class FlexTagsBinding3 extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView footerText;

  public ProgressInfo mInfo;

  /**
   * ViewDataBinding first receives the component, the root and the local field count. The views
   * are then stored unchanged in the order the parameters list them.
   */
  public FlexTagsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout tagLayout, LinearLayout emptyLayout, RecyclerView listView,
      TextView titleText, TextView subtitleText, TextView countText, TextView actionText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.emptyLayout = emptyLayout;
    this.listView = listView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.actionText = actionText;
    this.footerText = footerText;
  }

  public abstract void setInfo(@Nullable ProgressInfo info);
}
