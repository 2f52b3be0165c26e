/*
 * Holds an icon and two text views for one layout as final fields; because the two TextViews share
 * a type, only argument position keeps title and subtitle apart.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemImageTextBinding extends ViewDataBinding {
  public final ImageView imageIcon;

  public final TextView textTitle;

  public final TextView textSubtitle;

  public ItemImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, TextView textTitle, TextView textSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
  }
}
