/*
 * Abstract data-binding holder for a dialog with two WheelViews, named for hours and minutes, and
 * title, cancel and confirm texts. The constructor sets up ViewDataBinding and stores each view as
 * a public field. No wheel ranges or listeners are set here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yy.comm.widget.wheelView.WheelView;

public abstract class WheelDialogBinding extends ViewDataBinding {
  @NonNull
  public final WheelView hourWheel;

  @NonNull
  public final WheelView minuteWheel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  public WheelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelView hourWheel, WheelView minuteWheel, TextView titleText, TextView cancelText,
      TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hourWheel = hourWheel;
    this.minuteWheel = minuteWheel;
    this.titleText = titleText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }
}
