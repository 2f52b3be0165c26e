/*
 * Abstract holder for three BadgeView and five TextView fields plus a mutable view-model
 * reference. Subclasses supply the views through the constructor and the view model through
 * setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yy.comm.widget.BadgeView;
import com.yy.eco.ui.game.GameIDEViewModel;

public abstract class GameIdeBaseBinding extends ViewDataBinding {
  public final BadgeView badgeOne;

  public final BadgeView badgeTwo;

  public final BadgeView badgeThree;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final TextView textFive;

  public final TextView textOne;

  /**
   * The constructor does not set this field, so it is null until something assigns it.
   */
  public com.yy.eco.ui.game.GameBaseViewModel viewModel;

  /**
   * textOne is taken first, ahead of the badges, so argument order differs from field order.
   */
  public GameIdeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textOne, BadgeView badgeOne, BadgeView badgeTwo, BadgeView badgeThree, TextView textTwo,
      TextView textThree, TextView textFour, TextView textFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeOne = badgeOne;
    this.badgeTwo = badgeTwo;
    this.badgeThree = badgeThree;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textOne = textOne;
  }

  public abstract void setViewModel(com.yy.eco.ui.game.GameBaseViewModel viewModel);
}
