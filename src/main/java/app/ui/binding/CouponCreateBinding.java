/*
 * Binds a coupon-creation layout whose header comes from an included header_view layout with its
 * own nested binding. This binding has no data of its own, and its one dirty bit exists so that
 * the first pass runs. Each lifecycle call is passed on to the header: invalidateAll invalidates
 * it, executeBindings runs its pending bindings, and hasPendingBindings reports it as pending. The
 * constructor must register the header with setContainedBinding so the library treats it as a
 * child.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.jubens.R;
import com.yy.comm.widget.NoScrollViewPager;

import app.binding.common.HeaderViewBinding;

public class CouponCreateBinding extends TabPagerBinding6 {
    /**
     * Describes which included layouts mapBindings must inflate and which slots receive their
     * bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final LinearLayout contentLayout;
    public final HeaderViewBinding headerBinding;

    public CouponCreateBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: root 0, content layout 1, header binding 2, and the four ids at 3 to 6.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    // Views of the layout, indexed as mapped by mapBindings
    private CouponCreateBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Button) bindings[6], (ImageView) bindings[3], (TabLayout) bindings[4], (NoScrollViewPager) bindings[5]);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.contentLayout = linearLayout;
        linearLayout.setTag(null);
        HeaderViewBinding headerViewBinding = (HeaderViewBinding) bindings[2];
        this.headerBinding = headerViewBinding;
        // Registers the header as a child of this binding so its rebinds stay tied to this one.
        setContainedBinding(headerViewBinding);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.headerBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the header guards its own state.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Invalidates the header first, so the single rebind requested next covers both bindings.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        // The header_view layout sits inside the view in slot 1 and its binding goes to slot 2,
        // matching the cast in the constructor.
        includedLayouts.setIncludes(1, new String[]{"header_view"}, new int[]{2}, new int[]{R.layout.header_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_bg, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.btn_create_coupon, 6);
    }
}
