/*
 * Binds a role editing layout with a LinearLayout root, giving six views found by id, among them a
 * MaxLimitRecyclerView and an ok Button, to the MaxListBinding parent. The constructor maps the
 * tree, clears the root's tag, stores this binding on the root and invalidates. mDirtyFlags only
 * marks that a pass is due; executeBindings clears it and updates no views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.MaxLimitRecyclerView;

public class RoleEditBinding extends MaxListBinding {

	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	static {
		VIEW_IDS.put(R.id.layout_name, 1);
		VIEW_IDS.put(R.id.text_name, 2);
		VIEW_IDS.put(R.id.text_desc, 3);
		VIEW_IDS.put(R.id.text_role_num, 4);
		VIEW_IDS.put(R.id.recycler_view, 5);
		VIEW_IDS.put(R.id.btn_ok, 6);
	}

    public long mDirtyFlags = -1L;

    // views
    public final LinearLayout rootLayout;

    public RoleEditBinding(DataBindingComponent bindingComponent, View root) {
        // There are seven slots: the root in 0 and the id-mapped views in 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }
    private RoleEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, so each cast uses the slot number
        // from VIEW_IDS rather than its position.
        super(bindingComponent, root, 0 
            , (Button) bindings[6]
            , (LinearLayout) bindings[1]
            , (MaxLimitRecyclerView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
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
        // No fields are observed, so this always returns false.
        return false;
    }
    
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    
}
