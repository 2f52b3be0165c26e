/*
 * Binds a RelativeLayout screen with a toolbar header (background image, bar, loading bar, title,
 * right button) and a LinearLayout headerView that contains an included item_coupon_view layout.
 * The included binding, typed FlagValueBinding, is kept as couponView and attached as a contained
 * binding. invalidateAll, executeBindings and hasPendingBindings all pass through to it, so both
 * layouts are invalidated, rebound and checked together. This binding's own flags carry no
 * variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class TitleHeaderBinding extends ToolbarListBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include lives under view slot 1 (headerView) and is stored in slot 2, so the ids
        // below start at 3.
        sIncludes.setIncludes(1, new String[]{"item_coupon_view"}, new int[]{2}, new int[]{R.layout.item_coupon_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_bg, 3);
        sViewsWithIds.put(R.id.header_view, 4);
        sViewsWithIds.put(R.id.header_bar, 5);
        sViewsWithIds.put(R.id.title_loading_bar, 6);
        sViewsWithIds.put(R.id.tv_header_title, 7);
        sViewsWithIds.put(R.id.tv_right_btn, 8);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final RelativeLayout rootLayout;
    public final LinearLayout headerView;
    public final FlagValueBinding couponView;

    public TitleHeaderBinding(DataBindingComponent c, View root) {
        // Nine slots: the root at 0, headerView at 1, the included binding at 2, and the ids at 3
        // to 8.
        this(c, root, ViewDataBinding.mapBindings(c, root, 9, sIncludes, sViewsWithIds));
    }

    private TitleHeaderBinding(DataBindingComponent c, View root, Object[] bindings) {
        super(c, root, 0, (Toolbar) bindings[5], (LinearLayout) bindings[4], (ImageView) bindings[3], (ProgressBar) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // headerView is slot 1, found by its tag, and is a different view from header_view (slot
        // 4), which goes to the superclass.
        this.headerView = (LinearLayout) bindings[1];
        this.headerView.setTag(null);
        this.couponView = (FlagValueBinding) bindings[2];
        // the included binding refers back to this one
        if (this.couponView != null) {
            setContainedBinding(this.couponView);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Lets the included coupon binding apply its pending changes within this pass.
        executeBindingsOn(couponView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty coupon binding alone is enough to report pending.
        if (couponView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The coupon binding is invalidated too, so the scheduled pass rebinds both.
        couponView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
