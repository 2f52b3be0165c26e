/*
 * Holds the views of a store management page and binds no data. mapBindings fills 16 slots: the
 * tagged root goes in slot 0 and fifteen views found by id go in slots 1 to 15. The constructor
 * passes these views to the base in its parameter order. The only state is a pending flag:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jubens.R;

public class StoreCenterBinding extends StoreCenterBindingBase  {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    public final android.widget.LinearLayout rootView;

    static {
        // Each id's number is the array slot the constructor reads. For example, text_store_code
        // is slot 6, which is the eleventh argument to the base.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image_store, 1);
        viewIdMap.put(R.id.text_store_name, 2);
        viewIdMap.put(R.id.text_status, 3);
        viewIdMap.put(R.id.text_switch_store, 4);
        viewIdMap.put(R.id.text_store_setting, 5);
        viewIdMap.put(R.id.text_store_code, 6);
        viewIdMap.put(R.id.text_store_scripts, 7);
        viewIdMap.put(R.id.text_kanben_records, 8);
        viewIdMap.put(R.id.text_dm_manger, 9);
        viewIdMap.put(R.id.text_coupon, 10);
        viewIdMap.put(R.id.text_achievement, 11);
        viewIdMap.put(R.id.text_marketing, 12);
        viewIdMap.put(R.id.text_customer, 13);
        viewIdMap.put(R.id.text_setting, 14);
        viewIdMap.put(R.id.text_ocp, 15);
    }

    public StoreCenterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    private StoreCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. Adding a view means
        // updating viewIdMap, the slot count of 16 and this list together.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // The root is the only view found by its binding tag, so it is the only one whose tag is
        // cleared.
        this.rootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
