/*
 * Holds one Button and one TextView of a layout as final fields; the binding component, root and
 * field count go to ViewDataBinding before the views are stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding2 extends ViewDataBinding {
  public final Button buttonAction;

  public final TextView textTitle;

  public ButtonTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAction, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.textTitle = textTitle;
  }
}
