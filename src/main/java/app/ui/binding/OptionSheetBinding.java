/*
 * Abstract data binding base for a sheet with four text items, a confirm button and a title, plus
 * a nullable form variable that subclasses must implement setOptionItem for.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.login.ForgetPasswordFragment;

import com.yy.comm.widget.TextItemView;

public abstract class OptionSheetBinding extends ViewDataBinding {
  /**
   * May be null; the constructor does not set it.
   */
  @Nullable public ForgetPasswordFragment.ForgetPasswordForm optionItem;

  @NonNull public final TextItemView itemFirst;

  @NonNull public final TextItemView itemFourth;

  @NonNull public final TextItemView itemSecond;

  @NonNull public final TextItemView itemThird;

  @NonNull public final Button confirmButton;

  @NonNull public final TextView titleText;

  public OptionSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, TextView titleText, TextItemView itemFirst, TextItemView itemFourth,
      TextItemView itemSecond, TextItemView itemThird) {
    // The constructor takes the button and title first, unlike the field order, so subclasses must
    // pass arguments in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFirst = itemFirst;
    this.itemFourth = itemFourth;
    this.itemSecond = itemSecond;
    this.itemThird = itemThird;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
  }

  public abstract void setOptionItem(
      @Nullable ForgetPasswordFragment.ForgetPasswordForm optionItem);
}
