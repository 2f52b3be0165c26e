package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.jubens.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item_script_record layout.
 */
public final class ItemScriptRecordBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView textTimes;

  @NonNull
  public final android.widget.TextView textName;

  public ItemScriptRecordBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView image, @NonNull android.widget.TextView textTimes, @NonNull android.widget.TextView textName) {
    this.rootView = rootView;
    this.image = image;
    this.textTimes = textTimes;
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
  public static ItemScriptRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      android.widget.ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_times;
      android.widget.TextView textTimes = rootView.findViewById(id);
      if (textTimes == null) {
        break missingId;
      }

      id = R.id.text_name;
      android.widget.TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      return new ItemScriptRecordBinding((android.widget.LinearLayout) rootView, image, textTimes, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
