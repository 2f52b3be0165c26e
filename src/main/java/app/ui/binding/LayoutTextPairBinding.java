/*
 * Binds a layout with a root LinearLayout and two text views, and has no binding expressions. The
 * public constructor maps the views and the private one hands the texts to the superclass. A
 * single dirty flag tracks whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import androidx.databinding.DataBindingComponent;

public class LayoutTextPairBinding extends TwoTextBinding5 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so hasPendingBindings is true before the first pass.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.text_desc, 2);
    }

    public LayoutTextPairBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 is the root, 1 is text_title and 2 is text_desc.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views already mapped by the public constructor.
    private LayoutTextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes text_desc first and text_title second, which is why slot 2 comes
        // before slot 1.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so the library can find it again from the view.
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
        // Nothing is observed, so no field change ever triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
