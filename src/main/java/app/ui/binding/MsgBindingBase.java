/*
 * Holds the title and description text views of a message cell. The static bind method produces a
 * binding of this type for an existing view, using the default binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import binding.support.BindingDefaults;

public abstract class MsgBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  /**
   * descText comes before titleText. Both are TextViews, so order is the only guard.
   */
  public MsgBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.titleText = titleText;
  }

  @NonNull
  public static MsgBindingBase bind(@NonNull View view) {
    // Looks up the binding for the view under layout_msg_cell and casts it to this type. A binding
    // of another class fails here with ClassCastException.
    return (MsgBindingBase) ViewDataBinding.bind(BindingDefaults.defaultComponent, view, R.layout.layout_msg_cell);
  }
}
