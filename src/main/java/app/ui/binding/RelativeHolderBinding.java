/*
 * Binds a layout whose only mapped view is its root RelativeLayout and which has no binding
 * expressions. The constructor maps that root and hands it to the superclass. A single dirty flag
 * records whether a rebind is pending, set by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class RelativeHolderBinding extends ActivityLoginBinding {
    /**
     * All bits set at first, so hasPendingBindings is true until a pass runs.
     */
    public long mDirtyFlags = -1L;

    public RelativeHolderBinding(DataBindingComponent bindingComponent, View root) {
        // With one slot and no id map, mapBindings returns just the root at index 0. A root of
        // another type fails the cast with ClassCastException.
        super(bindingComponent, root, 0, (RelativeLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // rootView is the superclass field holding that same root. Its mapping tag is cleared
        // here.
        this.rootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change report never leads to a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
