package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import y.u.ViewBinding;

/**
 * View binding of the loading dialog: the content row with its message text.
 */
public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView textDesc;

  public LoadingDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutContent, @NonNull TextView textDesc) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.textDesc = textDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
