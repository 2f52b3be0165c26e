/*
 * Abstract holder for one ImageView and one TextView, both set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding2 extends ViewDataBinding {
  public final ImageView image;

  public final TextView text;

  /**
   * Takes the views in field order, image then text.
   */
  public ImageTextBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }
}
