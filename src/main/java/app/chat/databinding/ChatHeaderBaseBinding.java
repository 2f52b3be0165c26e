/*
 * Data-binding base for the chat header. It holds the toolbar, loading bar, title, right button
 * and bottom line as final fields, plus a static bind for views already inflated from
 * chat_header_view.
 */
package app.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.imui.R;

public abstract class ChatHeaderBaseBinding extends ViewDataBinding {

  @NonNull
  public final android.view.View bottomLine;

  @NonNull
  public final androidx.appcompat.widget.Toolbar headerBar;

  @NonNull
  public final android.widget.ProgressBar loadingBar;

  @NonNull
  public final android.widget.TextView rightButton;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * titleText comes before rightButton here, the reverse of the field order, so subclasses must
   * pass them in this parameter order.
   */
  public ChatHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bottomLine, androidx.appcompat.widget.Toolbar headerBar,
      android.widget.ProgressBar loadingBar, android.widget.TextView titleText,
      android.widget.TextView rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.headerBar = headerBar;
    this.loadingBar = loadingBar;
    this.rightButton = rightButton;
    this.titleText = titleText;
  }

  @Nullable
  public static ChatHeaderBaseBinding bind(@NonNull View view) {
    // The cast assumes the view belongs to the chat_header_view layout; the result is marked
    // Nullable.
    return (ChatHeaderBaseBinding)bind(DataBindingUtil.getDefaultComponent(),view , R.layout.chat_header_view);
  }
}
