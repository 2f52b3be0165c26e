/*
 * Exposes two TextViews as final fields for a layout without binding variables, set once by a
 * subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding4 extends ViewDataBinding {

  // views
  public final TextView firstText;
  public final TextView secondText;


  // constructor
  public TwoTextBinding4(Object _bindingComponent, View _root, int _localFieldCount
    , TextView firstText, TextView secondText) {
    // The base constructor runs first, as Java requires, before the two fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
