/*
 * Binds a layout whose root FrameLayout holds one MaxLimitRecyclerView. mapBindings fills a
 * two-slot array, and the private constructor passes the list to the superclass. The binding
 * methods only track a pending flag, because there are no variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.MaxLimitRecyclerView;

public class RecyclerFrameBinding4 extends DialogCatalogueBinding {
    /**
     * Puts recycler_view in slot 1; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final FrameLayout mboundView0;
    /**
     * -1 means pending until executeBindings clears it.
     */
    public long mDirtyFlags = -1;


    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public RecyclerFrameBinding4(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root plus the single mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RecyclerFrameBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaxLimitRecyclerView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the layout tag from the root once it has been mapped.
        this.mboundView0.setTag(null);

        // Lets the library find this binding from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag, because no expressions exist.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Requests that the library run executeBindings.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the answer is always false.
        return false;
    }

}
