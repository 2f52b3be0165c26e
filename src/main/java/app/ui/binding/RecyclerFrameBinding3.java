/*
 * Binds a FrameLayout root holding a single RecyclerView, which is found by id and handed to the
 * RecyclerBinding3 parent. Nothing is bound or observed, so executeBindings only clears
 * mDirtyFlags and onFieldChange always reports no change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

public class RecyclerFrameBinding3 extends RecyclerBinding3 {

	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	static {
		VIEW_IDS.put(R.id.recycler_view, 1);
	}

    public long mDirtyFlags = -1L;

    // views
    public final FrameLayout rootLayout;

    public RecyclerFrameBinding3(DataBindingComponent bindingComponent, View root) {
        // There are two slots: the root in 0 and the RecyclerView in 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }
    private RecyclerFrameBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 
            , (RecyclerView) bindings[1]
            );

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the binding pending with bit 0x1 and requests a pass, which will only reset the
        // flag.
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
            // Returns true at first because the field begins at -1 and invalidateAll sets 0x1; it
            // turns false only after executeBindings runs.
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
    
}
