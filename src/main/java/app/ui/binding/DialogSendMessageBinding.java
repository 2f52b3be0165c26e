/*
 * Exposes the send button and message input of the dialog_send_message layout and carries a
 * MessageTextWatcher model that subclasses accept through setMessageModel. The static bind looks
 * up the binding for a view that is already inflated, using the default binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.room.dialog.SendMessageDialog.MessageTextWatcher;
import com.jubens.R;

public abstract class DialogSendMessageBinding extends ViewDataBinding {

  public final Button sendButton;

  public final EditText messageInput;

  /**
   * Not assigned in this class; subclasses store it in setMessageModel.
   */
  public MessageTextWatcher mMessageModel;

  public DialogSendMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button sendButton, EditText messageInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.messageInput = messageInput;
  }

  public abstract void setMessageModel(MessageTextWatcher messageModel);

  public static DialogSendMessageBinding bind(View view) {
    // The cast assumes the view was inflated from dialog_send_message.
    return (DialogSendMessageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_send_message);
  }
}
