/*
 * Abstract base for a form layout binding that exposes eight views as public final fields: a
 * confirm button, an input field, a close image, a content layout and four text views. Subclasses
 * pull these views from their bindings array and pass them in. localFieldCount goes to
 * ViewDataBinding unchanged and sets how many observables it can track.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormBaseBinding extends ViewDataBinding {
  public final Button confirmButton;
  public final EditText inputField;
  public final ImageView closeImage;
  public final LinearLayout contentLayout;
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView countView;
  public final TextView actionView;


  public FormBaseBinding(Object bindingComponentObj, View root, int
      localFieldCount, Button confirmButton,
      EditText inputField, ImageView closeImage, LinearLayout contentLayout,
      TextView titleView,
      TextView subtitleView, TextView countView, TextView actionView) {
    super(bindingComponentObj, root, localFieldCount);
    // The fields are set once here and never reassigned, so a subclass must supply every view at
    // construction.
    this.confirmButton = confirmButton;
    this.inputField = inputField;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
    this.actionView = actionView;
  }
}
