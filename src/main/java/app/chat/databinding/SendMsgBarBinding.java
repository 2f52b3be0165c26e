/*
 * Abstract data-binding base for the message input bar. Its final fields hold a checkbox, an
 * emoji-capable edit text, emoji and more icons, a record button and a send label. The static bind
 * attaches a binding to a view inflated from layout_sendmsgbar.
 */
package app.chat.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.imui.R;
import com.yy.imui.chat.widget.audio.AudioRecordButton;

import org.belrovo.libeasyemoji.emojicon.EmojiconEditText;

public abstract class SendMsgBarBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox icmsgbarChbox;

  @NonNull
  public final EmojiconEditText icmsgbarEdietext;

  @NonNull
  public final ImageView icmsgbarEmoji;

  @NonNull
  public final LinearLayout icmsgbarLayout;

  @NonNull
  public final ImageView icmsgbarMore;

  @NonNull
  public final AudioRecordButton icmsgbarRecord;

  @NonNull
  public final TextView icmsgbarSend;

  /**
   * The parameter order differs from the field order, for example icmsgbarLayout is second and
   * icmsgbarMore is last, so subclass calls must follow this list.
   */
  public SendMsgBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox icmsgbarChbox, LinearLayout icmsgbarLayout, ImageView icmsgbarEmoji,
      TextView icmsgbarSend, EmojiconEditText icmsgbarEdietext, AudioRecordButton icmsgbarRecord,
      ImageView icmsgbarMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icmsgbarChbox = icmsgbarChbox;
    this.icmsgbarEdietext = icmsgbarEdietext;
    this.icmsgbarEmoji = icmsgbarEmoji;
    this.icmsgbarLayout = icmsgbarLayout;
    this.icmsgbarMore = icmsgbarMore;
    this.icmsgbarRecord = icmsgbarRecord;
    this.icmsgbarSend = icmsgbarSend;
  }

  @Nullable
  public static SendMsgBarBinding bind(@NonNull View view) {
    // Uses the default binding component and casts the result, so the view must come from
    // layout_sendmsgbar; the return is marked Nullable.
    return (SendMsgBarBinding)bind(DataBindingUtil.getDefaultComponent(),view , R.layout.layout_sendmsgbar);
  }
}
