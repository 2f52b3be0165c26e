/*
 * Binds a RelativeLayout screen that includes a header_view layout and holds eight id-mapped
 * views, among them a ButtonDrawable, a recycler view and several text views. mapBindings is given
 * sIncludes, so it places the included layout's binding in slot 1, which is kept as headerBinding
 * and attached as a contained binding. invalidateAll, executeBindings and hasPendingBindings all
 * pass through to headerBinding, so the header is invalidated, rebound and checked together with
 * this layout. The own flags carry no variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;
import com.yy.comm.widget.ButtonDrawable;

import app.binding.common.HeaderViewBinding;

public class DiamondRechargeBinding extends DiamondRechargeBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits under view slot 0 (the root), is tagged header_view and is stored in
        // slot 1, which is why the ids below start at 2.
        sIncludes.setIncludes(0, new String[]{"header_view"}, new int[]{1}, new int[]{R.layout.header_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_bg, 2);
        sViewsWithIds.put(R.id.text_diamond, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.layout_cost, 5);
        sViewsWithIds.put(R.id.layout_cost_money, 6);
        sViewsWithIds.put(R.id.text_cost_num, 7);
        sViewsWithIds.put(R.id.text_diamond_left, 8);
        sViewsWithIds.put(R.id.btn_ok, 9);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final HeaderViewBinding headerBinding;
    public final RelativeLayout rootLayout;

    public DiamondRechargeBinding(DataBindingComponent c, View root) {
        // Ten slots: the root at 0, the included binding at 1, and the ids at 2 to 9.
        this(c, root, ViewDataBinding.mapBindings(c, root, 10, sIncludes, sViewsWithIds));
    }

    private DiamondRechargeBinding(DataBindingComponent c, View root, Object[] bindings) {
        // Slot order is not parameter order: btn_ok, slot 9, is the first view argument, and
        // image_bg, slot 2, is the second.
        super(c, root, 0, (ButtonDrawable) bindings[9], (ImageView) bindings[2], (RelativeLayout) bindings[5], (LinearLayout) bindings[6], (RecyclerView) bindings[4], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[8]);
        this.headerBinding = (HeaderViewBinding) bindings[1];
        // the included binding refers back to this one
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Has the included header apply its own pending changes within this pass.
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty header alone is enough to report pending, so callers waiting on this binding
        // also wait for the header.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the header as well makes the scheduled pass rebind both layouts.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
