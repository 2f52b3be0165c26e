/*
 * Binds a layout with two LinearLayouts and two RecyclerViews for the DualRecyclerBinding
 * constructor. Unlike the sibling bindings there is no mboundView0: slot 0 goes straight to super.
 * After the casts the constructor clears a tag, tags the root with this binding and calls
 * invalidateAll; rebinding only clears mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import androidx.databinding.DataBindingComponent;

public class DanmakuListBinding extends DualRecyclerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.layout_dm_op, 2);
        sViewsWithIds.put(R.id.recycler_view_dm, 3);
    }

    public DanmakuListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 4: slot 0 plus recycler_view (1), layout_dm_op (2) and recycler_view_dm (3).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DanmakuListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Super order is 0, 2, 1, 3: both LinearLayouts first, then the RecyclerViews
        // recycler_view and recycler_view_dm.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Reads the inherited layoutFirst; if the super constructor has not assigned it, this
        // throws NullPointerException.
        this.layoutFirst.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
