/*
 * Connects a phone login layout (a button, a checkbox and three text views) to the binding
 * lifecycle and watches one login form object for whole-object change notifications. Construction
 * maps six slots, hands slots 1 to 5 to the superclass, clears the root's tag and calls
 * invalidateAll(), which writes 2 and schedules executeBindings(). A form notification ORs in the
 * low bit, so hasPendingBindings() stays true until the next executeBindings() zeroes every flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import app.login.PhoneLoginFragment;

/**
 * Observes a PhoneLoginFragment.PhoneLoginForm in local field 0. Bit 1 marks the form as changed,
 * and bit 2 is the full rebind set by invalidateAll(). No view is written from the form, so executeBindings() only clears
 * the flags.
 */
public class LoginBinding3 extends OptionDialogBinding {

    public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll() then overwrites it with 2.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public LoginBinding3(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root at 0, and the five views from SPARSE_VIEW_IDS at 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, (ViewDataBinding.IncludedLayouts) null,
                SPARSE_VIEW_IDS));
    }

    private LoginBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super( bindingComponent, view, 1, (Button) bindings[1], (CheckBox) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops any pending form bit, which costs nothing because
            // executeBindings() treats every flag the same way.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the form, is observed; notifications for any other slot report no change.
        if (localFieldId != 0) {
            return false;
        }
        PhoneLoginFragment.PhoneLoginForm phoneLoginForm = (PhoneLoginFragment.PhoneLoginForm) object;
        // Field id 0 is the whole-object notification; property-level ids return false and leave
        // the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    static {
        SPARSE_VIEW_IDS.put(R.id.btn_login_phone, 1);
        SPARSE_VIEW_IDS.put(R.id.checkbox, 2);
        SPARSE_VIEW_IDS.put(R.id.text_protocol, 3);
        SPARSE_VIEW_IDS.put(R.id.text_exp, 4);
        SPARSE_VIEW_IDS.put(R.id.text_privacy, 5);
    }
}
