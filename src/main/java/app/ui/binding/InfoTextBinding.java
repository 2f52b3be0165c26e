/*
 * Exposes three text views of one layout as public final fields, each set once by the constructor
 * after ViewDataBinding's own setup runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoTextBinding extends ViewDataBinding {

  public final TextView labelText;

  public final TextView valueText;

  public final TextView unitText;

  public InfoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, TextView valueText, TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
    this.unitText = unitText;
  }
}
