/*
 * Binds a comment input to a DanmuInputDialog.InputWatcher model in both directions. Text typed
 * into inputMessage is copied back to the model by an inverse listener, and model text is pushed
 * into the field on each rebind. The send button reaches onItemClick, which submits, clears and
 * dismisses. Dirty bits in mDirtyFlags record what changed: setModel and model callbacks set them,
 * and executeBindings consumes them under the same lock.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.AppUtils;
import app.ui.listener.ItemClickHandler;
import ui.script.comment.DanmuInputDialog;
import app.push.net.ViewUtils;

public class CommentInputBinding extends SendDanmuBinding implements ItemClickHandler.ItemClickListener {

    /**
     * Click listener with id 1. ItemClickHandler forwards each press to onItemClick, and since
     * there is only one listener the id is not checked there.
     */
    public final View.OnClickListener mCallback73;
    public final RelativeLayout mboundView0;
    /**
     * Inverse half of the two-way text binding: on each text change it copies the EditText content
     * into the model. While no model is set, the edit is dropped.
     */
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(CommentInputBinding.this.inputMessage);
            DanmuInputDialog.InputWatcher inputWatcher = CommentInputBinding.this.model;
            boolean z = inputWatcher != null;
            if (z) {
                inputWatcher.setText(textString);
            }
        }
    };
    /**
     * Bit 1 means the model was replaced or changed as a whole, bit 2 means model property 78
     * changed, and bit 4 means a full invalidation. It starts at -1, but invalidateAll in the
     * constructor resets it to 4.
     */
    public long mDirtyFlags;

    public CommentInputBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    private CommentInputBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, (Button) objArr[2], (EditText) objArr[1]);
        this.mDirtyFlags = -1;
        this.buttonSend.setTag((Object) null);
        this.inputMessage.setTag((Object) null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback73 = new ItemClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change that arrives during the
            // rebind sets fresh bits for another pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DanmuInputDialog.InputWatcher inputWatcher = this.model;
        // Any of the three bits (mask 7) refreshes the text. For example, setModel leaves j at 1,
        // so only the text is pushed and the listeners stay as they are.
        if ((j & 7) == 0 || inputWatcher == null) {
            str = null;
        } else {
            str = inputWatcher.getText();
        }
        // Listeners are attached only on a full invalidation, which happens once after
        // construction. They read this.model at event time, so a new model does not need them
        // reattached.
        if ((j & 4) != 0) {
            ViewUtils.onClick(this.buttonSend, this.mCallback73);
            TextViewBindingAdapter.setTextWatcher(this.inputMessage, null, null, null, this.mboundView2androidTextAttrChanged);
        }
        if ((j & 7) != 0) {
            TextViewBindingAdapter.setText(this.inputMessage, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onFieldChangeModel((DanmuInputDialog.InputWatcher) object, fieldId);
    }

    /**
     * Field id 0 is what notifyChange reports for the whole object, and id 78 marks a single
     * property. Returning true tells the framework to schedule a rebind.
     */
    private boolean onFieldChangeModel(DanmuInputDialog.InputWatcher inputWatcher, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 78) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public void setModel(DanmuInputDialog.InputWatcher inputWatcher) {
        // Registering slot 0 makes the model's change notifications reach onFieldChange.
        updateRegistration(0, inputWatcher);
        this.model = inputWatcher;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        DanmuInputDialog.InputWatcher inputWatcher = this.model;
        boolean z = inputWatcher != null;
        if (z) {
            // The text is read and handed to the submit callback before the model is cleared
            // below; in the reverse order an empty string would be submitted.
            kotlin.jvm.functions.Function1 onSubmit = inputWatcher.getDialog().getOnSubmit();
            if (onSubmit != null) {
                onSubmit.invoke(inputWatcher.getText());
            }
            inputWatcher.setText("");
            AppUtils.hideKeyboard((EditText) inputWatcher.getDialog().requireView().findViewById(com.yy.eco.R.id.edit_msg));
            // Broadcasting the change sets dirty bit 1, so the next rebind writes the cleared text
            // into inputMessage.
            inputWatcher.notifyChange();
            // Dismisses even if the fragment state has already been saved, so this dismissal is
            // not part of any restored state.
            inputWatcher.getDialog().dismissAllowingStateLoss();
        }
    }
}
