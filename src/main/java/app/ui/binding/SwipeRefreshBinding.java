/*
 * Binds a layout whose root is a SwipeRefreshLayout, giving the root, a RecyclerView and a mask
 * image, found by id, to the SwipeRecyclerBinding parent. No root field is kept here; the parent's
 * swipeRefresh field holds the root. Nothing is observed or bound, so a pass only clears
 * mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jubens.R;

public class SwipeRefreshBinding extends SwipeRecyclerBinding {

	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	static {
		VIEW_IDS.put(R.id.recycler_view, 1);
		VIEW_IDS.put(R.id.image_mask, 2);
	}

    public long mDirtyFlags = -1L;

    public SwipeRefreshBinding(DataBindingComponent bindingComponent, View root) {
        // There are three slots: the SwipeRefreshLayout root in 0, the RecyclerView in 1 and the
        // mask image in 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }
    private SwipeRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );

        // swipeRefresh is the parent's field set from slot 0, so this clears the root's tag after
        // mapping.
        this.swipeRefresh.setTag(null);
        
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
    
}
