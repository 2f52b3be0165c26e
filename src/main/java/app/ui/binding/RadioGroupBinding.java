/*
 * Abstract data binding base holding three radio buttons that a subclass resolves and passes in.
 * It stores them as final fields and adds no selection logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {
  @NonNull public final RadioButton optionOne;

  @NonNull public final RadioButton optionTwo;

  @NonNull public final RadioButton optionThree;

  public RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton optionOne, RadioButton optionTwo, RadioButton optionThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
  }
}
