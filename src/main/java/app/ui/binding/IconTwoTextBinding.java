/*
 * Abstract data binding base that stores an icon and two texts passed in by a subclass, in the
 * order icon, textAuth, textName; it performs no binding of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTwoTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView textAuth;

  @NonNull
  public final TextView textName;

  public IconTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView textAuth, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.textAuth = textAuth;
    this.textName = textName;
  }
}
