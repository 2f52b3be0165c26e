/*
 * Wraps a message cell layout, a LinearLayout root holding one text view, as a plain view binding
 * with no data-binding expressions. bind locates the text view and either builds the wrapper or
 * throws with the missing view's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jubens.R;

import androidx.viewbinding.ViewBinding;

public final class MsgCellBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textView;

  public MsgCellBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.root = rootView;
    this.textView = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MsgCellBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path below can still read the id it looked up.
    int id;
    // Leaving this block early skips the constructor and goes to the exception. The label and the
    // later local share a name but live in separate namespaces.
    missingId: {
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new MsgCellBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
