/*
 * Binds a FrameLayout that wraps one RecyclerView, with no variables. The public constructor finds
 * the RecyclerView by id, and the private one gives it to the superclass, keeps the frame as
 * frameRoot, tags the root and marks the binding dirty; executeBindings() only clears that mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

public class RecyclerFrameBinding2 extends RecyclerListBinding {


    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recycler_view, 1);
    }

    // views
    public final FrameLayout frameRoot;

    /**
     * Starts at -1 so hasPendingBindings() stays true until the first executeBindings().
     */
    public long dirtyFlags = -1;

    public RecyclerFrameBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: the frame at 0 and recycler_view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private RecyclerFrameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.frameRoot = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings read on the frame.
        this.frameRoot.setTag(null);
        // Stored under R.id.dataBinding so DataBindingUtil.getBinding(root) returns this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so this returns false and a field change never triggers a rebind.
        return false;
    }

}
