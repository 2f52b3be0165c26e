/*
 * Exposes the left and right halves of a layout, each an image, a text and its enclosing
 * LinearLayout, as final fields for code that fills them. No binding variables are declared, so a
 * subclass only passes in the views it found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DoubleImageLayoutBinding extends ViewDataBinding {

  // views
  public final ImageView leftImage;
  public final ImageView rightImage;
  public final LinearLayout leftLayout;
  public final LinearLayout rightLayout;
  public final TextView leftText;
  public final TextView rightText;


  // constructor
  public DoubleImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView leftImage, ImageView rightImage, LinearLayout leftLayout, LinearLayout rightLayout
    , TextView leftText, TextView rightText) {
    // The base constructor runs before the view fields are assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.leftText = leftText;
    this.rightText = rightText;
  }
}
