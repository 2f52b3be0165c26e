/*
 * Maps a LinearLayout item view into CouponItemBaseBinding; the item holds an avatar image, a
 * remark row and six texts. Construction maps the tree once, clears the root's tag and registers
 * the binding on the root. With no variables or observed fields, a rebind does nothing but reset
 * the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import androidx.databinding.DataBindingComponent;

public class CouponItemBinding2 extends CouponItemBaseBinding {

    /**
     * Ids for slots 1 to 8; mapBindings gets 9 entries so slot 0 can hold the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.image_avatar, 1);
        VIEW_IDS.put(R.id.text_name, 2);
        VIEW_IDS.put(R.id.text_coupon_id, 3);
        VIEW_IDS.put(R.id.text_coupon_type, 4);
        VIEW_IDS.put(R.id.text_script_name, 5);
        VIEW_IDS.put(R.id.text_time, 6);
        VIEW_IDS.put(R.id.layout_remark, 7);
        VIEW_IDS.put(R.id.text_remark, 8);
    }

    /**
     * -1 sets all bits, so the binding counts as pending until the first executeBindings.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    public CouponItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private CouponItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The eight casts must stay in the base constructor's parameter order. For example, slot
        // 7, the remark layout, goes second, and slot 8, the remark text, goes sixth.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No objects are observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
