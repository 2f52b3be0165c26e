/*
 * Declares the send button, the message input and the InputWatcher model slot for the
 * dialog_send_danmu layout, and leaves setModel to a concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import ui.script.comment.DanmuInputDialog.InputWatcher;
public abstract class SendDanmuBinding extends ViewDataBinding {
  public InputWatcher model;

  public final Button buttonSend;

  public final EditText inputMessage;

  public SendDanmuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSend, EditText inputMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSend = buttonSend;
    this.inputMessage = inputMessage;
  }

  public abstract void setModel(InputWatcher model);

  /**
   * Attaches to a view already inflated from dialog_send_danmu rather than inflating a new one.
   * The returned binding is cast, so a binding of any other type throws ClassCastException.
   */
  public static SendDanmuBinding bind(View view) {
    return (SendDanmuBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_send_danmu);
  }
}
