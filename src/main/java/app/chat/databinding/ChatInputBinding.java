/*
 * Data-binding class for the message input bar. It maps six child views by id and passes them to
 * the bar binding's constructor. No variables are bound, so its only state is whether a rebind is
 * pending: set when constructed, cleared when the framework executes bindings.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.imui.R;

public class ChatInputBinding extends SendMsgBarBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root view, so
     * the ids fill slots 1 to 6.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Non-zero means a rebind is pending; it starts with all bits set until the constructor's
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.voice_text_switch_iv, 1);
        viewIdMap.put(R.id.send_edt, 2);
        viewIdMap.put(R.id.send_voice_btn, 3);
        viewIdMap.put(R.id.inputbox_emoji, 4);
        viewIdMap.put(R.id.plus_iv, 5);
        viewIdMap.put(R.id.send_btn, 6);
    }

    public ChatInputBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 7,
                        null, viewIdMap));
    }
    private ChatInputBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (org.belrovo.libeasyemoji.emojicon.EmojiconEditText) bindings[2]
                , (com.yy.imui.chat.widget.audio.AudioRecordButton) bindings[3]
                , (android.widget.ImageView) bindings[1]
        );
        this.icmsgbarLayout.setTag(null);
        // Tags the root view with this binding so the framework can find the binding from the
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
