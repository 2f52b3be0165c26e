/*
 * Holds an icon, a label and two divider views for a row layout. Subclasses do the binding, and
 * this class only stores the references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageDividerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView label;

  /**
   * topDivider and bottomDivider are both plain Views, so their argument order alone decides which
   * is which.
   */
  public ImageDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, View topDivider, View bottomDivider, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.label = label;
  }
}
