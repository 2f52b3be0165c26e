/*
 * Holds an icon and a title text for a layout with no bound model; both views come straight from
 * the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textTitle;

  /**
   * The local field count is passed through to ViewDataBinding unchanged.
   */
  public IconTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageView;
    this.textTitle = textView;
  }
}
