/*
 * Binds a layout whose root RelativeLayout holds an included header layout and six views found by
 * id. The six views go to the RecyclerPanelBinding2 parent, while the header binding and the root
 * are kept here. The constructor maps the view tree into a slot array, links the included header
 * back to this binding, tags the root with this binding and then invalidates. mDirtyFlags holds
 * the pending-work state: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it. Each of those three methods also forwards to the header's binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

import app.binding.common.HeaderViewBinding;

public class DiamondBinding extends RecyclerPanelBinding2 {
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEW_IDS;

	static {
		// There are eight slots: 0 is the root, 1 is the included header, and 2 to 7 are the views
		// keyed by id below. The include is declared inside the view in slot 0.
		INCLUDES = new ViewDataBinding.IncludedLayouts(8);
		INCLUDES.setIncludes(0, new String[] {"header_view"},
			new int[] {1}, new int[] {R.layout.header_view});
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.image_bg, 2);
		VIEW_IDS.put(R.id.text_diamond, 3);
		VIEW_IDS.put(R.id.recycler_view, 4);
		VIEW_IDS.put(R.id.layout_cost, 5);
		VIEW_IDS.put(R.id.text_cost_price, 6);
		VIEW_IDS.put(R.id.btn_ok, 7);
	}

    /**
     * Starts with every bit set, so the binding counts as pending; the constructor's invalidateAll
     * then narrows it to bit 0x1.
     */
    public long mDirtyFlags = -1L;

    // views
    public final HeaderViewBinding headerView;
    public final RelativeLayout rootLayout;

    public DiamondBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }
    private DiamondBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 
            , (Button) bindings[7]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );

        this.headerView = (HeaderViewBinding) bindings[1];
        if (this.headerView != null) {
            this.headerView.mContainingBinding = this;
        }
        
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so that every final field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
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
        executeBindingsOn(headerView);
    }
    
}
