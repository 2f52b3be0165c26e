/*
 * Groups an action button, an icon and two text views of one layout as final fields, set once when
 * a concrete subclass calls the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageTextBinding extends ViewDataBinding {
  public final Button buttonAction;

  public final ImageView imageIcon;

  public final TextView textTitle;

  public final TextView textSubtitle;

  /**
   * Views are stored in parameter order with no checks, so a subclass that swaps textTitle and
   * textSubtitle still compiles but binds them the wrong way round.
   */
  public ButtonImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAction, ImageView imageIcon, TextView textTitle, TextView textSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
  }
}
