/*
 * Exposes one TextView as a final field for a layout without binding variables, set once by a
 * subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding4 extends ViewDataBinding {

  // views
  public final TextView text;


  // constructor
  public SingleTextBinding4(Object _bindingComponent, View _root, int _localFieldCount
    , TextView text) {
    // The base constructor runs first, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }
}
