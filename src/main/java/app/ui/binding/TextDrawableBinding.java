/*
 * Keeps an icon, a label and three TextViewDrawable views (named left, top and bottom) for one
 * layout; all are final and set once by the constructor of a concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yy.comm.widget.TextViewDrawable;

public abstract class TextDrawableBinding extends ViewDataBinding {
  public final ImageView imageIcon;

  public final TextViewDrawable drawableLeft;

  public final TextView textLabel;

  public final TextViewDrawable drawableTop;

  public final TextViewDrawable drawableBottom;

  /**
   * drawableLeft, drawableTop and drawableBottom share a type, so only argument position decides
   * which view each field gets.
   */
  public TextDrawableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, TextViewDrawable drawableLeft, TextView textLabel,
      TextViewDrawable drawableTop, TextViewDrawable drawableBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.drawableLeft = drawableLeft;
    this.textLabel = textLabel;
    this.drawableTop = drawableTop;
    this.drawableBottom = drawableBottom;
  }
}
