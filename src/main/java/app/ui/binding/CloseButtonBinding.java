/*
 * Binds a layout made of a root FrameLayout and a close image, and has no binding expressions. The
 * public constructor maps the two views and the private one hands the image to the superclass. One
 * dirty flag tracks whether a rebind is pending: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import androidx.databinding.DataBindingComponent;

public class CloseButtonBinding extends ImageOnlyDialogBinding {
    /**
     * Only ic_close is listed, at slot 1. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set at first, so a pending bind is reported until executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.ic_close, 1);
    }

    public CloseButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root FrameLayout at index 0 and the close image at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views already mapped by the public constructor.
    private CloseButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag on the root now that it has been mapped.
        this.rootLayout.setTag(null);
        // Lets the library find this binding later from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass only marks the binding clean.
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
        // No local field is observed, so every slot reports no change and no rebind is requested.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
