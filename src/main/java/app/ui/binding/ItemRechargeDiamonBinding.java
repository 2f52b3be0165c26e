package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.jubens.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item_recharge_diamon layout.
 */
public final class ItemRechargeDiamonBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView textDiamond;

  @NonNull
  public final android.widget.TextView textPrice;

  public ItemRechargeDiamonBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView textDiamond, @NonNull android.widget.TextView textPrice) {
    this.rootView = rootView;
    this.textDiamond = textDiamond;
    this.textPrice = textPrice;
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
  public static ItemRechargeDiamonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_diamond;
      android.widget.TextView textDiamond = rootView.findViewById(id);
      if (textDiamond == null) {
        break missingId;
      }

      id = R.id.text_price;
      android.widget.TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      return new ItemRechargeDiamonBinding((android.widget.LinearLayout) rootView, textDiamond, textPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
