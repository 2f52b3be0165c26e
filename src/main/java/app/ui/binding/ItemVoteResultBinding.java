package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.jubens.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item_vote_result layout.
 */
public final class ItemVoteResultBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView textDesc;

  @NonNull
  public final LayoutRoleHeadBinding layoutRole;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout flexBox;

  public ItemVoteResultBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView textDesc, @NonNull LayoutRoleHeadBinding layoutRole, @NonNull com.google.android.flexbox.FlexboxLayout flexBox) {
    this.rootView = rootView;
    this.textDesc = textDesc;
    this.layoutRole = layoutRole;
    this.flexBox = flexBox;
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
  public static ItemVoteResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_desc;
      android.widget.TextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.layout_role;
      View layoutRoleView = rootView.findViewById(id);
      if (layoutRoleView == null) {
        break missingId;
      }
      LayoutRoleHeadBinding layoutRole = LayoutRoleHeadBinding.bind(layoutRoleView);

      id = R.id.flex_box;
      com.google.android.flexbox.FlexboxLayout flexBox = rootView.findViewById(id);
      if (flexBox == null) {
        break missingId;
      }

      return new ItemVoteResultBinding((android.widget.LinearLayout) rootView, textDesc, layoutRole, flexBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
