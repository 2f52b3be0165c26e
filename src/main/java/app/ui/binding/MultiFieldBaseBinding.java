package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds two images and five texts. The texts are named by number, and their parameters are listed
 * alphabetically rather than by number.
 */
public abstract class MultiFieldBaseBinding extends ViewDataBinding {
  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final TextView textFive;

  public final TextView textFour;

  public final TextView textOne;

  public final TextView textThree;

  public final TextView textTwo;

  /**
   * Callers must keep the argument order, because swapping two TextViews still compiles but binds
   * the wrong view.
   */
  public MultiFieldBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, TextView textFive, TextView textFour, TextView textOne,
      TextView textThree, TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
  }
}
