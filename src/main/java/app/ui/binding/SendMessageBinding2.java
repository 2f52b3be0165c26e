/*
 * Binds a message-entry layout to a SendMessageDialog.MessageTextWatcher held in mMessageModel, in
 * both directions. Typing runs editTextandroidTextAttrChanged, which copies the text into the
 * model, while change reports from the model reach onFieldChange, set dirty bits and lead
 * executeBindings to write the model's text back into messageInput. The send button's listener
 * leads to onItemClick, which hands the text to the model's onSend callback, clears it, hides the
 * keyboard, notifies and dismisses the dialog. Until setMessageModel supplies a model, both
 * listeners do nothing and messageInput is bound to a null text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.AppUtils;
import app.room.dialog.SendMessageDialog;
import app.ui.listener.ItemClickHandler;

public class SendMessageBinding2 extends DialogSendMessageBinding implements ItemClickHandler.ItemClickListener {

    // Inverse Binding Event Handlers
    public InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // passes the edited text to messageModel.setText
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(SendMessageBinding2.this.messageInput);
            // messageModel != null
            boolean messageModelJavaLangObjectNull = false;
            SendMessageDialog.MessageTextWatcher messageModel = SendMessageBinding2.this.mMessageModel;

            messageModelJavaLangObjectNull = (messageModel) != (null);
            if (messageModelJavaLangObjectNull) {
                messageModel.setText(callbackArg_0);
            }
        }
    };
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): messageModel
        flag 1 (0x2L): messageModel field 78
        flag 2 (0x4L): null
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final RelativeLayout rootLayout;
    // listeners
    public final View.OnClickListener onClickListener;

    public SendMessageBinding2(DataBindingComponent c, View root) {
        // With sViewsWithIds null, all three slots (root at 0, messageInput at 1, sendButton at 2)
        // are found by their tags.
        this(c, root, ViewDataBinding.mapBindings(c, root, 3, null, null));
    }

    private SendMessageBinding2(DataBindingComponent c, View root, Object[] bindings) {
        super(c, root, 1, (Button) bindings[2], (EditText) bindings[1]);
        this.sendButton.setTag(null);
        this.messageInput.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built once with this binding as the click callback target; executeBindings attaches it
        // to sendButton.
        this.onClickListener = new ItemClickHandler(this, 1);
        invalidateAll();
    }

    // callback bound method
    @Override
    public final void onItemClick(int position, View v) {
        SendMessageDialog.MessageTextWatcher messageModel = mMessageModel;

        if (messageModel != null) {
            if (messageModel == null) {
                throw null;
            }
            // Throws if the clicked view is null, before onSend runs.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
            kotlin.jvm.functions.Function1 onSend = messageModel.getOnSend();
            if (onSend != null) {
                // onSend receives the text held by the model, read before setText clears
                // it.
                kotlin.Unit result = (kotlin.Unit) onSend.invoke(messageModel.getText());
            }
            messageModel.setText("");
            // Hides the keyboard for the edit_msg view found in the model's dialog.
            AppUtils.hideKeyboard((EditText) messageModel.getDialog().requireView().findViewById(com.yy.eco.R.id.edit_msg));
            // If this reaches onFieldChange as field id 0, bit 0x1 is set and the next pass writes
            // the now empty text into messageInput.
            messageModel.notifyChange();
            // Dismissal comes last, after the text is cleared and the change announced.
            messageModel.getDialog().dismissAllowingStateLoss();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String binfElementEditTextMessageInputModel = null;
        // The model is read outside the lock; with a null model the text stays null and is still
        // written below.
        SendMessageDialog.MessageTextWatcher messageModel = mMessageModel;

        // Mask 0x7 covers every bit, so any dirty bit refreshes the text; example: after
        // setMessageModel the flags hold 0x1, and 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {
                if (messageModel != null) {
                    // read messageModel.getText()
                    binfElementEditTextMessageInputModel = messageModel.getText();
                }
        }
        // Bit 0x4 is set by invalidateAll, not by model changes, so the click listener and text
        // watcher are attached on the first pass and after full invalidations only.
        if ((dirtyFlags & 0x4L) != 0) {
            this.sendButton.setOnClickListener(onClickListener);
            TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.messageInput, binfElementEditTextMessageInputModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Reports from local fields other than 0, the slot bound by updateRegistration in
        // setMessageModel, are refused.
        if (localFieldId != 0) {
            return false;
        }
        SendMessageDialog.MessageTextWatcher messageModel = (SendMessageDialog.MessageTextWatcher) object;
        // A whole-object change from the model sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
        } else {
            // Property 78 maps to bit 0x2; any other property id returns false without marking
            // anything.
            if (fieldId != 78) {
                return changed;
            }
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
        }
        return true;
    }

    @Override
    public void setMessageModel(SendMessageDialog.MessageTextWatcher messageModel) {
        // Registers the new model as local field 0, dropping the previous model's registration, so
        // its change reports reach onFieldChange.
        updateRegistration(0, messageModel);
        this.mMessageModel = messageModel;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the variable changed, then schedules a pass to
        // apply the new model.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
}
