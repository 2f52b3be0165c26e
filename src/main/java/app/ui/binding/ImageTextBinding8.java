/*
 * Exposes an icon and its label as final fields for a layout with no binding variables, filled
 * once by a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding8 extends ViewDataBinding {

  // views
  public final ImageView icon;
  public final TextView label;


  // constructor
  public ImageTextBinding8(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView icon, TextView label) {
    // The base constructor runs first, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }
}
