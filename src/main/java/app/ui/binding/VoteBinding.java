/*
 * Binds a voting layout with a LinearLayout root, two RecyclerViews and a vote Button found by id,
 * passed to the TwoRecyclerBinding parent. No variables or observed fields exist, so the flag word
 * is the only state. invalidateAll sets it to 0x1, hasPendingBindings reports it, and
 * executeBindings resets it without updating any views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

public class VoteBinding extends TwoRecyclerBinding {

	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	static {
		VIEW_IDS.put(R.id.recycler_view_right_role, 1);
		VIEW_IDS.put(R.id.recycler_view_detail, 2);
		VIEW_IDS.put(R.id.btn_vote, 3);
	}

    public long mDirtyFlags = -1L;

    // views
    public final LinearLayout rootLayout;

    public VoteBinding(DataBindingComponent bindingComponent, View root) {
        // There are four slots: the root in 0, the two RecyclerViews in 1 and 2, and the Button in
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }
    private VoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1, following the parent's parameter order rather than
        // VIEW_IDS order.
        super(bindingComponent, root, 0 
            , (Button) bindings[3]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[1]
            );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        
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
