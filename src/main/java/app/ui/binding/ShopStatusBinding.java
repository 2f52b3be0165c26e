/*
 * Binds a shop row with a shop name, a status, an "applying" text and a checkbox, with no data
 * variables. The constructor finds five views by id, passes four to the CheckItemBinding3 base,
 * keeps the root LinearLayout and marks the binding dirty. A rebind only clears the dirty flag and
 * field changes are ignored, since no expression is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jubens.R;

public class ShopStatusBinding extends CheckItemBinding3 {

    /**
     * Slot 0 is absent from the map and holds the root LinearLayout; slots 1 to 4 are the ids
     * below.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.text_shop, 1);
        viewIdMap.put(R.id.text_status, 2);
        viewIdMap.put(R.id.text_applying, 3);
        viewIdMap.put(R.id.checkbox, 4);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public ShopStatusBinding(DataBindingComponent _bindingComponent, View _root) {
        // 5 slots: the root plus the four mapped ids.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, null, viewIdMap));
    }

    private ShopStatusBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The checkbox, slot 4, comes first and slot 3 second to match the base's parameter order;
        // a different order would cast views to the wrong types.
        super(_bindingComponent, _root, 0, (CheckBox) bindings[4], (TextView) bindings[3],
                (TextView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the library recover this instance from the root view through the dataBinding tag.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, executing only clears the pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while dirtyFlags is nonzero, which includes the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites -1 during construction; requestRebind schedules executeBindings, which
            // resets it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variables are observed, so nothing asks for a rebind.
        return false;
    }

}
