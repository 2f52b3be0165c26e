/*
 * Holds a confirm button and four text labels for a layout that a concrete subclass binds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextButtonsBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView timeText;

  /**
   * Four of the parameters are TextViews, so only the caller's order decides which label becomes
   * titleText, descText, subText or timeText.
   */
  public TextButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, TextView titleText, TextView descText, TextView subText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.descText = descText;
    this.subText = subText;
    this.timeText = timeText;
  }
}
