/*
 * Binds a role management panel: a LinearLayout root with ten views found by id, passed to the
 * RoleManageBase parent. These include three ButtonDrawable actions, an AvatarAnimView, a close
 * image, and follow and homepage texts. No data is bound, and the binding's only state is
 * mDirtyFlags. invalidateAll sets it to 0x1, hasPendingBindings reports it as nonzero, and
 * executeBindings resets it to 0 without changing any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.ButtonDrawable;
import com.yy.eco.ui.widget.AvatarAnimView;

public class RoleManageBinding extends RoleManageBase {

	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	static {
		VIEW_IDS.put(R.id.image_close, 1);
		VIEW_IDS.put(R.id.image_avatar, 2);
		VIEW_IDS.put(R.id.text_name, 3);
		VIEW_IDS.put(R.id.text_level, 4);
		VIEW_IDS.put(R.id.layout_follow, 5);
		VIEW_IDS.put(R.id.text_follow, 6);
		VIEW_IDS.put(R.id.text_homepage, 7);
		VIEW_IDS.put(R.id.btn_cancel_role, 8);
		VIEW_IDS.put(R.id.btn_kickout, 9);
		VIEW_IDS.put(R.id.btn_switch_role, 10);
	}

    public long mDirtyFlags = -1L;

    // views
    public final LinearLayout rootLayout;

    public RoleManageBinding(DataBindingComponent bindingComponent, View root) {
        // There are eleven slots: the root in 0 and the views in 1 to 10, numbered as in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }
    private RoleManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three ButtonDrawable slots 8, 9 and 10 come first to match the parent's parameter
        // order.
        super(bindingComponent, root, 0 
            , (ButtonDrawable) bindings[8]
            , (ButtonDrawable) bindings[9]
            , (ButtonDrawable) bindings[10]
            , (AvatarAnimView) bindings[2]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the root is tagged, so the pending state and the rebind request cover a fully
        // built binding.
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
