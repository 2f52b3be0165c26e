/*
 * Binds a LinearLayout that holds a single RecyclerView. The RecyclerView goes to the superclass
 * constructor, and the root stays in this class. The dirty flag is the only state. invalidateAll
 * sets it to 0x1 and queues a rebind, and executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class RecyclerViewBinding2 extends RecyclerBinding9 {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // recycler_view uses slot 1, and slot 0 holds the root.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    // views
    public final LinearLayout rootLayout;

    public RecyclerViewBinding2(DataBindingComponent bindingComponent, View root) {
        // The array size 2 fits exactly the root and the one id-mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RecyclerViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        // The root comes from slot 0, and clearing its tag removes the marker that found it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs after the all-ones field initializer, so the constructor always leaves 0x1
        // pending.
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
        // No fields were registered, so no change notification reaches this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
