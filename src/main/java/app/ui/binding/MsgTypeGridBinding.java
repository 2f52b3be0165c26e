/*
 * Holds four MsgTypeCellView cells named fan, friend, message and system. It binds no model and
 * declares no setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yy.eco.ui.message.widget.MsgTypeCellView;

public abstract class MsgTypeGridBinding extends ViewDataBinding {
  @NonNull
  public final MsgTypeCellView cellFan;
  @NonNull
  public final MsgTypeCellView cellFriend;
  @NonNull
  public final MsgTypeCellView cellMessage;
  @NonNull
  public final MsgTypeCellView cellSystem;

  /**
   * Each cell is stored under the field of the same name, so the argument order decides which cell
   * is which.
   */
  public MsgTypeGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MsgTypeCellView cellFan, MsgTypeCellView cellFriend, MsgTypeCellView cellMessage,
      MsgTypeCellView cellSystem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellFan = cellFan;
    this.cellFriend = cellFriend;
    this.cellMessage = cellMessage;
    this.cellSystem = cellSystem;
  }
}
