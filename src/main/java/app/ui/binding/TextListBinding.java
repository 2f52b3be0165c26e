/*
 * Binds a layout whose root is a NestedScrollableHost around a single recycler view. The
 * constructor maps two slots, hands the recycler to the superclass, registers on the root and
 * invalidates. No variables are bound, so the dirty flag only marks a pending pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;
import com.yy.comm.widget.NestedScrollableHost;

public class TextListBinding extends ListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_text, 1);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final NestedScrollableHost rootLayout;

    public TextListBinding(DataBindingComponent c, View root) {
        // Two slots: the root at 0 and recycler_view_text at 1.
        this(c, root, ViewDataBinding.mapBindings(c, root, 2, null, sViewsWithIds));
    }

    private TextListBinding(DataBindingComponent c, View root, Object[] bindings) {
        super(c, root, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (NestedScrollableHost) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
        return false;
    }
}
