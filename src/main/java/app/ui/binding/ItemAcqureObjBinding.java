package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.jubens.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item_acqure_obj layout.
 */
public final class ItemAcqureObjBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final com.yy.comm.widget.StrokeTextView textNum;

  @NonNull
  public final android.widget.TextView textName;

  public ItemAcqureObjBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView image, @NonNull com.yy.comm.widget.StrokeTextView textNum, @NonNull android.widget.TextView textName) {
    this.rootView = rootView;
    this.image = image;
    this.textNum = textNum;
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
  public static ItemAcqureObjBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      android.widget.ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_num;
      com.yy.comm.widget.StrokeTextView textNum = rootView.findViewById(id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.text_name;
      android.widget.TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      return new ItemAcqureObjBinding((android.widget.LinearLayout) rootView, image, textNum, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
