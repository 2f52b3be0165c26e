package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jubens.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the activity_chat layout.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final app.chat.databinding.ChatHeaderBaseBinding layoutHeader;

  @NonNull
  public final app.chat.databinding.SendMsgBarBinding layoutSendMsg;

  public ActivityChatBinding(@NonNull android.widget.LinearLayout rootView, @NonNull app.chat.databinding.ChatHeaderBaseBinding layoutHeader,
      @NonNull app.chat.databinding.SendMsgBarBinding layoutSendMsg) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.layoutSendMsg = layoutSendMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view by its id; a missing one throws a NullPointerException naming its id.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_header;
      View layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }
      id = R.id.layout_send_msg;
      View layoutSendMsg = rootView.findViewById(id);
      if (layoutSendMsg == null) {
        break missingId;
      }

      return new ActivityChatBinding((android.widget.LinearLayout) rootView, app.chat.databinding.ChatHeaderBaseBinding.bind(layoutHeader),
          app.chat.databinding.SendMsgBarBinding.bind(layoutSendMsg));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
