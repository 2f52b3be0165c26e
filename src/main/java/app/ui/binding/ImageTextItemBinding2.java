/*
 * Holds an image view and two text views of one layout as final fields set by the constructor. The
 * subclass supplies the views, and ViewDataBinding handles rebinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding2 extends ViewDataBinding {
  public final ImageView imageIcon;

  public final TextView textTitle;

  public final TextView textSubtitle;

  public ImageTextItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, TextView textTitle, TextView textSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
  }
}
