package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.jubens.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout_text_tab layout.
 */
public final class LayoutTextTabBinding implements ViewBinding {
  @NonNull
  public final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.TextView textNo;

  @NonNull
  public final android.widget.TextView textName;

  public LayoutTextTabBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull android.widget.TextView textNo, @NonNull android.widget.TextView textName) {
    this.rootView = rootView;
    this.textNo = textNo;
    this.textName = textName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Finds each view by its id; a missing one throws a NullPointerException naming its id.
   */
  @NonNull
  public static LayoutTextTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_no;
      android.widget.TextView textNo = rootView.findViewById(id);
      if (textNo == null) {
        break missingId;
      }

      id = R.id.text_name;
      android.widget.TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      return new LayoutTextTabBinding((android.widget.RelativeLayout) rootView, textNo, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
