/*
 * Binds a layout whose root is itself an ImageView, with no binding expressions. The constructor
 * maps that single view and passes it up as the image. One dirty flag tracks whether a rebind is
 * pending, set by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class SingleImageBinding extends ImageOnlyBinding2 {
    public long mDirtyFlags = -1L;

    public SingleImageBinding(DataBindingComponent bindingComponent, View root) {
        // One slot and no id map: index 0 is the root, which is cast straight to ImageView. A
        // different root type throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // image is the same view as root, so this clears the root's mapping tag.
        this.image.setTag(null);
        // The binding is then stored on that view under the dataBinding id for later lookup.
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
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
