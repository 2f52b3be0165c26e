/*
 * Keeps fixed references to a button, an edit field and a text view from one layout, supplied by a
 * subclass after the base binding setup runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditBinding extends ViewDataBinding {
  public final Button button;
  public final EditText editText;
  public final TextView textView;

  public EditBinding(Object bindingComponent, View root, int localFieldCount, Button button,
      EditText editText, TextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
    this.editText = editText;
    this.textView = textView;
  }
}
