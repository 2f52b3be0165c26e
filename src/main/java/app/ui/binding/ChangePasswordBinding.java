/*
 * Binds a ForgetPasswordForm to four TextItemView inputs and a confirm button, in both directions.
 * setOptionItem stores and observes the form, and its property changes land in onFieldChange,
 * which sets one dirty bit per field. executeBindings then copies only the affected values into
 * the inputs. Edits flow back through the four InverseListener fields, which write the typed text
 * into the form and call refreshSubmitButton. The confirm button's click reaches onItemClick
 * through clickListener, which compares the two new-password values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.TextItemView;

import java.util.Objects;

import androidx.databinding.DataBindingComponent;
import lib.binding.InverseListener;
import app.login.ForgetPasswordFragment.ForgetPasswordForm;
import app.ui.listener.ItemClickHandler;
import app.push.net.ViewUtils;
public class ChangePasswordBinding extends OptionSheetBinding implements ItemClickHandler.ItemClickListener {

    /**
     * Only the tip text has an id entry; slots 1 to 5, the four inputs and the button, are cast in
     * the constructor without one.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.text_tip, 6);
    }

    // bit 0: optionItem, bits 1-4: its fields, bit 5: one-time listener setup
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    /**
     * Built once in the constructor and attached to the confirm button only on a full pass, when
     * bit 0x20 is set.
     */
    public final View.OnClickListener clickListener;

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot in which setOptionItem registers the form.
        super(bindingComponent, root, 1
                , (Button) bindings[5]
                , (TextView) bindings[6]
                , (TextItemView) bindings[2]
                , (TextItemView) bindings[3]
                , (TextItemView) bindings[4]
                , (TextItemView) bindings[1]
        );
        this.confirmButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemFirst.setTag(null);
        this.itemSecond.setTag(null);
        this.itemThird.setTag(null);
        this.itemFourth.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll so the listener exists before any pass tries to attach it.
        clickListener = new ItemClickHandler(this, 1);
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
    public void setOptionItem(ForgetPasswordForm optionItem) {
        // Registering slot 0 moves observation to the new form, so later changes from it reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, optionItem);
        this.optionItem = optionItem;
        synchronized (this) {
            // Bit 0x1 is in every field mask, so a new form rereads all four values; it is not bit
            // 0x20, so the listeners are not attached again.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under property id 40; super.requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies in every mask used by executeBindings, so a full invalidation both
            // attaches the listeners and rewrites all four inputs.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChange((ForgetPasswordForm) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a field id into one dirty bit and returns true so the library schedules a rebind;
     * unknown ids return false and leave the flags alone. Field id 0 sets 0x1, which marks the
     * whole form dirty.
     */
    private boolean onChange(ForgetPasswordForm optionItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so bits set while this pass runs stay for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ForgetPasswordForm optionItem = this.optionItem;
        String optionItemCode = null;
        String optionItemPhone = null;
        String optionItemConfirmPassword = null;
        String optionItemNewPassword = null;

        // 0x3f is the union of all six bits, so this check skips every getter when nothing is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                // With no form set, the value stays null and the matching input is given null
                // below.
                if (optionItem != null) {
                    optionItemCode = optionItem.getCode();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (optionItem != null) {
                    optionItemPhone = optionItem.getPhone();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (optionItem != null) {
                    optionItemConfirmPassword = optionItem.getConfirmPassword();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (optionItem != null) {
                    optionItemNewPassword = optionItem.getNewPassword();
                }
            }
        }
        // Bit 0x20 is set only by the initial -1 or by invalidateAll, so the text watchers and
        // click listener are attached on full passes, never on single field changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.confirmButton.setOnClickListener(clickListener);
            TextItemView.bindTextWatcher(this.itemFirst, null, null, null, codeListener);
            TextItemView.bindTextWatcher(this.itemSecond, null, null, null, newPasswordListener);
            TextItemView.bindTextWatcher(this.itemThird, null, null, null, confirmPasswordListener);
            TextItemView.bindTextWatcher(this.itemFourth, null, null, null, phoneListener);
        }
        // Example: if only field id 70 fired, the flags are 0x4. Then 0x4 & 0x25 is non-zero and
        // itemFirst gets the code, while 0x4 & 0x29, 0x31 and 0x23 are all zero and the other
        // inputs stay untouched.
        if ((dirtyFlags & 0x25L) != 0) {
            TextItemView.setInputText(this.itemFirst, optionItemCode);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextItemView.setInputText(this.itemSecond, optionItemNewPassword);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextItemView.setInputText(this.itemThird, optionItemConfirmPassword);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextItemView.setInputText(this.itemFourth, optionItemPhone);
        }
    }

    // Confirm button: warn when the two new passwords differ
    @Override
    public final void onItemClick(int position, View view) {
        // Reads the current form at click time, and nothing happens without one. Objects.equals
        // treats two nulls as equal, so no toast is shown in that case. The position argument is
        // unused.
        ForgetPasswordForm optionItem = this.optionItem;
        if (optionItem != null) {
            if (!Objects.equals(optionItem.getNewPassword(), optionItem.getConfirmPassword())) {
                // Shows a fixed message and does nothing else; when the passwords match, this
                // method takes no action.
                ViewUtils.showToast("\u4e24\u6b21\u8f93\u5165\u65b0\u5bc6\u7801\u4e0d\u4e00\u81f4");
            }
        }
    }

    /**
     * Inverse path for itemFourth: reads its text, stores it as the phone and calls
     * refreshSubmitButton on the form. It is skipped while no form is set.
     */
    public InverseListener phoneListener = new InverseListener() {
        @Override
        public void onChange() {
            final String optionItemPhoneInverse = TextItemView.getInputText(itemFourth);
            ForgetPasswordForm optionItem = ChangePasswordBinding.this.optionItem;
            if (optionItem != null) {
                optionItem.setPhone(optionItemPhoneInverse);
                optionItem.refreshSubmitButton();
            }
        }
    };
    /**
     * Same pattern for itemSecond and the new password.
     */
    public InverseListener newPasswordListener = new InverseListener() {
        @Override
        public void onChange() {
            final String optionItemNewPasswordInverse = TextItemView.getInputText(itemSecond);
            ForgetPasswordForm optionItem = ChangePasswordBinding.this.optionItem;
            if (optionItem != null) {
                optionItem.setNewPassword(optionItemNewPasswordInverse);
                optionItem.refreshSubmitButton();
            }
        }
    };
    /**
     * Same pattern for itemFirst and the code.
     */
    public InverseListener codeListener = new InverseListener() {
        @Override
        public void onChange() {
            final String optionItemCodeInverse = TextItemView.getInputText(itemFirst);
            ForgetPasswordForm optionItem = ChangePasswordBinding.this.optionItem;
            if (optionItem != null) {
                optionItem.setCode(optionItemCodeInverse);
                optionItem.refreshSubmitButton();
            }
        }
    };
    /**
     * Same pattern for itemThird and the confirm password.
     */
    public InverseListener confirmPasswordListener = new InverseListener() {
        @Override
        public void onChange() {
            final String optionItemConfirmPasswordInverse = TextItemView.getInputText(itemThird);
            ForgetPasswordForm optionItem = ChangePasswordBinding.this.optionItem;
            if (optionItem != null) {
                optionItem.setConfirmPassword(optionItemConfirmPasswordInverse);
                optionItem.refreshSubmitButton();
            }
        }
    };
}
