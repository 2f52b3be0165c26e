/*
 * Binds a coupon list item. The constructor resolves the root and sixteen child views by ID,
 * passes the sixteen to the parent in its parameter order and schedules a first rebind. With no
 * observable variables, executeBindings only resets the dirty flag, so it never changes what the
 * views show.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import androidx.databinding.DataBindingComponent;

/**
 * 优惠券项的布局
 *
 */
public class CouponItemBinding extends BaseCouponBinding {

    /**
     * Slot numbers 1 to 16 index the array from mapBindings. Slot 0 is reserved for the root,
     * which is why 17 slots are requested.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.image_type, 1);
        viewIdIndex.put(R.id.image_icon, 2);
        viewIdIndex.put(R.id.text_coupon_name, 3);
        viewIdIndex.put(R.id.text_expire_time, 4);
        viewIdIndex.put(R.id.text_send_num, 5);
        viewIdIndex.put(R.id.text_status, 6);
        viewIdIndex.put(R.id.layout_desc, 7);
        viewIdIndex.put(R.id.text_desc, 8);
        viewIdIndex.put(R.id.btn_expand, 9);
        viewIdIndex.put(R.id.btn_send, 10);
        viewIdIndex.put(R.id.image_expired, 11);
        viewIdIndex.put(R.id.layout_fee, 12);
        viewIdIndex.put(R.id.text_coupon_unit, 13);
        viewIdIndex.put(R.id.text_coupon_discount, 14);
        viewIdIndex.put(R.id.text_coupon_discount_unit, 15);
        viewIdIndex.put(R.id.text_coupon_wmk, 16);
    }

    // views
    public final android.widget.RelativeLayout root;

    // runtime
    public long dirtyFlags = -1L;

    public CouponItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, viewIdIndex));
    }

    private CouponItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot numbers: the expand
        // button (slot 9) comes first and the type image (slot 1) fifth. Swapping entries would
        // hand a view to the wrong parameter or, where the types differ, throw ClassCastException.
        super(bindingComponent, view, 0,
                (android.widget.ImageView) bindings[9],
                (android.widget.Button) bindings[10],
                (android.widget.ImageView) bindings[11],
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[1],
                (android.widget.FrameLayout) bindings[7],
                (android.widget.LinearLayout) bindings[12],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[6]);
        this.root = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings read to locate the root.
        this.root.setTag(null);
        // root
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings clears it.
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
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
