/*
 * Binds the real-name form dialog to an IdentityForm model in both directions. Two inverse
 * listeners copy the user and password fields into the model's actual name and identity number as
 * they change. executeBindings writes the model's values back into the fields and attaches a
 * shared ButtonEnabler that re-checks submitButton after each edit. setModel and invalidateAll
 * each set a dirty bit and request a rebind, and executeBindings acts when either bit is set.
 */
package app.ui.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.dialog.auth.RealNameAuthDialog.IdentityForm;
import com.jubens.R;

public class InputDialogBinding2 extends RealNameAuthDialogBinding {

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final EditText editUser;
    @NonNull
    public final EditText editPassword;
    @Nullable
    public ButtonEnabler buttonEnabler;
    /**
     * Starts with every bit set, so a pending-work query made before invalidateAll() runs still reports work
     * to do.
     */
    public long mDirtyFlags = -1L;
    /**
     * Copies the edited text into the model; an edit made while no model is set is not stored
     * anywhere.
     */
    @NonNull
    public InverseBindingListener editUserTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(InputDialogBinding2.this.editUser);
            IdentityForm model = InputDialogBinding2.this.model;
            if (model != null) {
                model.setActualName(value);
            }
        }
    };
    @NonNull
    public InverseBindingListener editPasswordTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(InputDialogBinding2.this.editPassword);
            IdentityForm model = InputDialogBinding2.this.model;
            if (model != null) {
                model.setIdentityNumber(value);
            }
        }
    };

    static {
        // The button and close image take slots 3 and 4, and slots 0 to 2 are the root and the two
        // fields, giving 5 slots.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.btn_ok, 3);
        VIEWS_WITH_IDS.put(R.id.image_close, 4);
    }

    public InputDialogBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEWS_WITH_IDS));
    }

    private InputDialogBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no model field is observed, so onFieldChange never triggers rebinds, and
        // model changes reach the views only through setModel or invalidateAll.
        super(bindingComponent, view, 0, (Button) bindings[3], (ImageView) bindings[4]);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.editUser = (EditText) bindings[1];
        this.editUser.setTag(null);
        this.editPassword = (EditText) bindings[2];
        this.editPassword.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
            // Bit 2 requests a full rebind and bit 1 is set by setModel. Mask 3 in executeBindings() covers
            // both, so either one refreshes the fields.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(@Nullable IdentityForm model) {
        this.model = model;
        synchronized (this) {
            // OR is used so a pending full-rebind bit set by invalidateAll() is kept.
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of this binding's model property before scheduling the rebind that
        // applies it.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String str;
        long flags;
        ButtonEnabler buttonEnabler;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IdentityForm identityForm = this.model;
        String actualName;
        // When a bit is set but the model is null, the fields get null text and no after-text
        // watcher, so edits then leave the button state alone.
        if ((flags & 3) != 0 && identityForm != null) {
            str = identityForm.getIdentityNumber();
            buttonEnabler = this.buttonEnabler;
            // One ButtonEnabler is created lazily and reused across rebinds; only its item is
            // repointed at the current model.
            if (buttonEnabler == null) {
                buttonEnabler = new ButtonEnabler();
                this.buttonEnabler = buttonEnabler;
            }
            buttonEnabler.item = identityForm;
            actualName = identityForm.getActualName();
        } else {
            str = null;
            buttonEnabler = null;
            actualName = null;
        }
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.editUser, actualName);
            // Both fields share the same ButtonEnabler, so an edit in either re-checks the button.
            // The inverse listener runs on text change, before the after-text callback, so
            // ButtonEnabler reads values already copied into the model.
            TextViewBindingAdapter.setTextWatcher(this.editUser, null, null, buttonEnabler, this.editUserTextAttrChanged);
            TextViewBindingAdapter.setText(this.editPassword, str);
            TextViewBindingAdapter.setTextWatcher(this.editPassword, null, null, buttonEnabler, this.editPasswordTextAttrChanged);
        }
    }

    /**
     * Reads both values from the model, not from the views, so it relies on the inverse listeners
     * having copied the edit first. For example, an actual name of "ab" with an identity number of
     * "   " counts as blank, so the button is disabled.
     */
    public class ButtonEnabler implements TextViewBindingAdapter.AfterTextChanged {
        public IdentityForm item;

        @Override
        public void afterTextChanged(Editable editable) {
            // item is set in executeBindings() before this listener is attached, so it holds the model that was
            // bound last.
            IdentityForm identityForm = this.item;
            // The ok button is enabled only when both fields hold non-blank text.
            Button button = submitButton;
            button.setEnabled(!kotlin.text.StringsKt.isBlank(identityForm.getActualName()) && !kotlin.text.StringsKt.isBlank(identityForm.getIdentityNumber()));
        }
    }
}
