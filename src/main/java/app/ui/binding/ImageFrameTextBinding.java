/*
 * Holds an icon, a FrameLayout container and a title text for one layout as final fields; the
 * constructor hands the component, root and observed-field count to ViewDataBinding, then stores
 * the three views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameTextBinding extends ViewDataBinding {
  public final ImageView imageIcon;

  public final FrameLayout frameContainer;

  public final TextView textTitle;

  public ImageFrameTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, FrameLayout frameContainer, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.frameContainer = frameContainer;
    this.textTitle = textTitle;
  }
}
