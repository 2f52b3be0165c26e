package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds five text views in declared order. Each is final.
 */
public abstract class FiveTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  /**
   * All five parameters are TextView, so only their position decides which field each one fills.
   */
  public FiveTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
  }
}
