/*
 * Exposes nine text views, a CheckBox, three layouts, a divider view and a ViewStubProxy of one
 * layout as public final fields set once by the constructor; the class adds no binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class CheckableItemBinding extends ViewDataBinding {

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView detailText;

  public final CheckBox checkBox;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final RelativeLayout rowLayout;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  public final TextView sixthText;

  public final View dividerView;

  /**
   * A ViewStubProxy wraps a ViewStub, so the view behind it exists only after inflation; check
   * isInflated before reaching into it.
   */
  public final ViewStubProxy mItemData;

  /**
   * Nine of the fifteen arguments are TextViews, so callers must keep the declared order, since a
   * swapped pair still compiles and fills the wrong field.
   */
  public CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView detailText, CheckBox checkBox,
      LinearLayout leftLayout, LinearLayout rightLayout, RelativeLayout rowLayout,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText, TextView sixthText, View dividerView, ViewStubProxy itemData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.checkBox = checkBox;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.rowLayout = rowLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.dividerView = dividerView;
    this.mItemData = itemData;
  }
}
