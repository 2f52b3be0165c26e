/*
 * Maps a LinearLayout page of eight text entries into MinePageBaseBinding. The constructor fills
 * slots 1 to 8 from the id table, hands them to the base constructor in its own order and requests
 * an initial rebind. executeBindings then has nothing to write and only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import androidx.databinding.DataBindingComponent;

public class MinePageBinding extends MinePageBaseBinding {

    /**
     * Slot number for each text id; 9 slots are mapped because slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.text_create_store, 1);
        VIEW_IDS.put(R.id.text_play_records, 2);
        VIEW_IDS.put(R.id.text_my_stores, 3);
        VIEW_IDS.put(R.id.text_achievement, 4);
        VIEW_IDS.put(R.id.text_coupon, 5);
        VIEW_IDS.put(R.id.text_customer_comment, 6);
        VIEW_IDS.put(R.id.text_customer, 7);
        VIEW_IDS.put(R.id.text_setting, 8);
    }

    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    public MinePageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private MinePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameters: slot 4 first, then 5, 1, 7, 6, 3, 2 and 8. All are
        // TextViews, so swapping two would compile and run but wire the wrong view.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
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
        // Setting bit 0x1 replaces the initial -1, leaving one pending bit for executeBindings to
        // clear.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
