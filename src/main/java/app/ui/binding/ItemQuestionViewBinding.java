package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.jubens.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item_question_view layout.
 */
public final class ItemQuestionViewBinding implements ViewBinding {
  @NonNull
  public final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.TextView text;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public ItemQuestionViewBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull android.widget.TextView text, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.rootView = rootView;
    this.text = text;
    this.recyclerView = recyclerView;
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
  public static ItemQuestionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      android.widget.TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      androidx.recyclerview.widget.RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemQuestionViewBinding((android.widget.RelativeLayout) rootView, text, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
