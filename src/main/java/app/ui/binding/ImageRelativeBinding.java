/*
 * Keeps an icon, a title text, a RelativeLayout and a LinearLayout of one layout; all four are
 * final and set by the constructor that a concrete subclass calls.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageRelativeBinding extends ViewDataBinding {
  public final ImageView imageIcon;

  public final RelativeLayout layoutRelative;

  public final LinearLayout layoutLinear;

  public final TextView textTitle;

  /**
   * The base class gets the component, root and field count first, since Java runs the
   * ViewDataBinding constructor before any field here is assigned.
   */
  public ImageRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, RelativeLayout layoutRelative, LinearLayout layoutLinear,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.layoutRelative = layoutRelative;
    this.layoutLinear = layoutLinear;
    this.textTitle = textTitle;
  }
}
