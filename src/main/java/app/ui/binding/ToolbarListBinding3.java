/*
 * Exposes a toolbar, a content layout, a logo image, a progress bar and two text views of one
 * layout as public final fields, each set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarListBinding3 extends ViewDataBinding {

  public final Toolbar toolbar;

  public final LinearLayout contentLayout;

  public final ImageView logoImage;

  public final ProgressBar loadingBar;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Only the two TextViews share a type, so they are the one pair whose swapped order the compiler
   * would not catch.
   */
  public ToolbarListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, LinearLayout contentLayout, ImageView logoImage, ProgressBar loadingBar,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.logoImage = logoImage;
    this.loadingBar = loadingBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
