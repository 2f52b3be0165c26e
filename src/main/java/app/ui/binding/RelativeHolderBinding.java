package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

/**
 * Binds a layout whose root RelativeLayout is the single view in slot 0.
 */
public class RelativeHolderBinding extends ActivityLoginBinding {
    public long mDirtyFlags = -1L;

    public RelativeHolderBinding(DataBindingComponent bindingComponent, View root) {
        // Size 1 and no ID map, so only the root is gathered.
        super(bindingComponent, root, 0, (RelativeLayout) ViewDataBinding.n(bindingComponent, root, 1, null, null)[0]);
        this.rootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the single flag and requests a rebind, which only clears that flag.
        k();
    }

    @Override
    public void e() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void k() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        r();
    }

    @Override
    public boolean o(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
