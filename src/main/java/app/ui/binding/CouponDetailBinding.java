/*
 * Binds a coupon detail layout and hands fifteen id-mapped views to ProfileEditBinding: two
 * images, nine texts, an EditText, a remark layout, a bar layout and a button. It also keeps the
 * RelativeLayout root, a LinearLayout container and the binding of a header_view layout included
 * inside that container. Because the header has its own binding, each lifecycle call is forwarded
 * to it. invalidateAll invalidates it, hasPendingBindings also asks it, and executeBindings runs
 * it after clearing this binding's own flag. Nothing is observed here, so onFieldChange always
 * returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import app.binding.common.HeaderViewBinding;

public class CouponDetailBinding extends ProfileEditBinding {

    /**
     * Describes the single header_view layout included in slot 1, whose binding is stored in slot
     * 2.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;
    public final LinearLayout container;
    public final HeaderViewBinding headerView;

    public CouponDetailBinding(DataBindingComponent bindingComponent, View view) {
        // Eighteen slots: the root at 0, the container at 1, the header binding at 2 and the
        // id-mapped views at 3 to 17.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, includes, sViewsWithIds));
    }

    private CouponDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so each index must stay
        // matched to the id registered for that slot in the static block.
        super(bindingComponent, view, 0, (Button) bindings[16], (EditText) bindings[11], (ImageView) bindings[3], (ImageView) bindings[5], (LinearLayout) bindings[15], (LinearLayout) bindings[10], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[4], (TextView) bindings[13], (TextView) bindings[17]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        // Slot 2 holds the included layout's binding object, not a plain view.
        this.headerView = (HeaderViewBinding) bindings[2];
        if (this.headerView != null) {
            // Registers the header as a child binding of this one.
            setContainedBinding(this.headerView);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the included header still has unapplied changes, even if this
        // binding's own flag is clear.
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Invalidating the header as well makes a full refresh cover the included layout too.
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Applies the header's pending bindings as part of this pass.
        executeBindingsOn(this.headerView);
    }

    static {
        ViewDataBinding.IncludedLayouts eVar = new ViewDataBinding.IncludedLayouts(18);
        includes = eVar;
        // The container in slot 1 includes one header_view layout, and its binding goes to slot 2.
        eVar.setIncludes(1, new String[]{"header_view"}, new int[]{2}, new int[]{R.layout.header_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_bg, 3);
        sViewsWithIds.put(R.id.text_store_name, 4);
        sViewsWithIds.put(R.id.image_type, 5);
        sViewsWithIds.put(R.id.text_coupon_unit, 6);
        sViewsWithIds.put(R.id.text_coupon_discount, 7);
        sViewsWithIds.put(R.id.text_coupon_discount_unit, 8);
        sViewsWithIds.put(R.id.text_coupon_name, 9);
        sViewsWithIds.put(R.id.layout_remark, 10);
        sViewsWithIds.put(R.id.edit_info, 11);
        sViewsWithIds.put(R.id.text_expire_time, 12);
        sViewsWithIds.put(R.id.text_store_name2, 13);
        sViewsWithIds.put(R.id.text_rule, 14);
        sViewsWithIds.put(R.id.layout_bar, 15);
        sViewsWithIds.put(R.id.btn_write_off_coupon, 16);
        sViewsWithIds.put(R.id.text_tip, 17);
    }
}
