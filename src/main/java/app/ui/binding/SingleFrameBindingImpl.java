/*
 * Concrete data binding for a layout that is a single FrameLayout. mapBindings is given one slot
 * and no ID table, and slot 0, the root, becomes the superclass's frameLayout. No expressions are
 * bound, so the only state is the dirty flag, which invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleFrameBindingImpl extends FrameBinding {
    public long mDirtyFlags;

    public SingleFrameBindingImpl(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.mDirtyFlags = -1;
        // Clears the tag that mapBindings used to find the root.
        this.frameLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
