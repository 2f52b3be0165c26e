/*
 * Data-binding base for the outgoing chat cell layout: a width-limited bubble frame plus five
 * ViewStubProxy wrappers for the avatar, date, fire, selection and state stubs, which inflate only
 * on demand. The static bind attaches a binding to a view that is already inflated.
 */
package app.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.imui.R;

public abstract class ChatCellBaseOutBinding extends ViewDataBinding {

  @NonNull
  public final com.yy.comm.widget.WidthLimitFrameLayout bubbleFrame;

  @NonNull
  public final androidx.databinding.ViewStubProxy stubAvatar;

  @NonNull
  public final androidx.databinding.ViewStubProxy stubDate;

  @NonNull
  public final androidx.databinding.ViewStubProxy stubFire;

  @NonNull
  public final androidx.databinding.ViewStubProxy stubSelected;

  @NonNull
  public final androidx.databinding.ViewStubProxy stubState;

  /**
   * After the bubble frame, the stub proxies are taken in alphabetical order of their names, and
   * subclasses must pass them in that order.
   */
  public ChatCellBaseOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.yy.comm.widget.WidthLimitFrameLayout bubbleFrame,
      androidx.databinding.ViewStubProxy stubAvatar, androidx.databinding.ViewStubProxy stubDate,
      androidx.databinding.ViewStubProxy stubFire, androidx.databinding.ViewStubProxy stubSelected,
      androidx.databinding.ViewStubProxy stubState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleFrame = bubbleFrame;
    this.stubAvatar = stubAvatar;
    this.stubDate = stubDate;
    this.stubFire = stubFire;
    this.stubSelected = stubSelected;
    this.stubState = stubState;
  }

  @Nullable
  public static ChatCellBaseOutBinding bind(@NonNull View view) {
    // Uses the default binding component and the cell_chat_base_out layout id, then casts the
    // result, so the view must come from that layout.
    return (ChatCellBaseOutBinding)bind(DataBindingUtil.getDefaultComponent(),view , R.layout.cell_chat_base_out);
  }
}
