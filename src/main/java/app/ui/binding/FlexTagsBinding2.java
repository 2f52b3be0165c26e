/*
 * Keeps a button, a cover image, a label and two FlexboxLayout containers for one layout; the
 * views arrive through the constructor from a concrete subclass and stay fixed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexTagsBinding2 extends ViewDataBinding {
  public final Button buttonAction;

  /**
   * flexTags and flexExtra are both FlexboxLayout, so nothing but argument position tells them
   * apart.
   */
  public final FlexboxLayout flexTags;

  public final FlexboxLayout flexExtra;

  public final ImageView imageCover;

  public final TextView textLabel;

  public FlexTagsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAction, FlexboxLayout flexTags, FlexboxLayout flexExtra, ImageView imageCover,
      TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.flexTags = flexTags;
    this.flexExtra = flexExtra;
    this.imageCover = imageCover;
    this.textLabel = textLabel;
  }
}
