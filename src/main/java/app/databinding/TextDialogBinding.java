package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the text dialog: the message text in its root.
 */
public final class TextDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textDesc;

  public TextDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView textDesc) {
    this.rootView = rootView;
    this.textDesc = textDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
