package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jubens.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the chat_gift_view layout.
 */
public final class ChatGiftViewBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout secondaryLayout;

  public ChatGiftViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout secondaryLayout) {
    this.rootView = rootView;
    this.secondaryLayout = secondaryLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGiftViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_gift_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view by its id; a missing one throws a NullPointerException naming its id.
   */
  @NonNull
  public static ChatGiftViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.secondary_layout;
      android.widget.LinearLayout secondaryLayout = rootView.findViewById(id);
      if (secondaryLayout == null) {
        break missingId;
      }

      return new ChatGiftViewBinding((android.widget.LinearLayout) rootView, secondaryLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
