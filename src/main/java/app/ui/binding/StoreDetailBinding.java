/*
 * Binds the store-detail screen: a root with a body layout that includes header_view, plus an app
 * bar, images, store text fields, a tab layout and a non-scrolling view pager. The constructor
 * maps twenty slots, hands slots 3 to 19 to StoreDetailBaseBinding in that constructor's order,
 * and wraps the header as a contained binding. No variables are bound. hasPendingBindings combines
 * this binding's flag with the header's, and executeBindings clears the flag and runs the header's
 * pending bindings.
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

import app.binding.common.HeaderViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jubens.R;
import com.yy.comm.widget.NoScrollViewPager;

public class StoreDetailBinding extends StoreDetailBaseBinding {
    public final RelativeLayout rootLayout;
    public final LinearLayout bodyLayout;
    public final HeaderViewBinding headerBinding;
    /**
     * Starts with all bits set; invalidateAll in the constructor sets it to 1.
     */
    public long dirtyFlags = -1L;

    public StoreDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: 0 the root, 1 bodyLayout, 2 the header include, and 3 to 19 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private StoreDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order: tab_layout at slot 18 is fifth and view_pager at slot
        // 19 is last. A cast that does not match the view at a slot throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[4], (ImageView) bindings[6], (ImageView) bindings[3], (RelativeLayout) bindings[5], (TabLayout) bindings[18], (TextView) bindings[16], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[11], (TextView) bindings[17], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[13], (NoScrollViewPager) bindings[19]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyLayout = (LinearLayout) bindings[1];
        // The root and the body layout are both found by layout tag, so both tags are cleared
        // after mapping.
        this.bodyLayout.setTag(null);
        this.headerBinding = (HeaderViewBinding) bindings[2];
        if (this.headerBinding != null) {
            // Makes the included header a child binding that rebinds along with this one.
            setContainedBinding(this.headerBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only bit this binding ever uses.
            this.dirtyFlags = 1;
        }
        // Cascades the invalidation so the header is rebound on the same pass.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The header is checked after the own flag, so a clean parent with a dirty header still
        // reports pending work.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Binding the parent always runs the header's pending bindings, even when the parent's own
        // flag was already zero.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        String[] includeLayouts = {"header_view"};
        int[] includeIndexes = {2};
        int[] includeLayoutIds = {R.layout.header_view};
        // Index 1 is bodyLayout, the include's parent, and the header lands in slot 2.
        sIncludes.setIncludes(1, includeLayouts, includeIndexes, includeLayoutIds);
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot the constructor casts; image_bg at slot 3, for example, becomes
        // the second ImageView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_bg, 3);
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.layout_head_info, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.text_store_name, 7);
        sViewsWithIds.put(R.id.text_status, 8);
        sViewsWithIds.put(R.id.text_store_address, 9);
        sViewsWithIds.put(R.id.text_script_name, 10);
        sViewsWithIds.put(R.id.text_price, 11);
        sViewsWithIds.put(R.id.text_price_unit, 12);
        sViewsWithIds.put(R.id.text_time, 13);
        sViewsWithIds.put(R.id.text_follow, 14);
        sViewsWithIds.put(R.id.text_jb_free, 15);
        sViewsWithIds.put(R.id.text_car_free, 16);
        sViewsWithIds.put(R.id.text_price_discuss, 17);
        sViewsWithIds.put(R.id.tab_layout, 18);
        sViewsWithIds.put(R.id.view_pager, 19);
    }
}
