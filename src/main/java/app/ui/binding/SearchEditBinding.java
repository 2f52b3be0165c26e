/*
 * Abstract data binding base that keeps an edit text and a clear icon supplied by a subclass; it
 * does no binding or text handling itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchEditBinding extends ViewDataBinding {
  @NonNull public final EditText inputEdit;

  @NonNull public final ImageView clearIcon;

  public SearchEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputEdit, ImageView clearIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.clearIcon = clearIcon;
  }
}
