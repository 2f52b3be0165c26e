/*
 * Holds the views of a goods item layout and binds no data. mapBindings fills 7 slots: the root
 * layout from its binding tag goes in slot 0 and six views found by id go in slots 1 to 6, and all
 * of them are passed to the base binding. dirtyFlags only records that a pass is pending, and
 * executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jubens.R;

public class GoodsItemBinding2 extends GoodsItemBindingBase  {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // These numbers are the array slots the constructor reads. Changing one means changing the
        // matching cast in the constructor.
        viewIdMap.put(R.id.layout_good, 1);
        viewIdMap.put(R.id.image, 2);
        viewIdMap.put(R.id.text_name, 3);
        viewIdMap.put(R.id.text_day, 4);
        viewIdMap.put(R.id.text_num, 5);
        viewIdMap.put(R.id.text_flag_use, 6);
    }

    public GoodsItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private GoodsItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        // Only the tagged root needs its binding tag cleared. The id-mapped views are found
        // without tags.
        this.layoutRoot.setTag(null);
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
            // Set to 1 so hasPendingBindings reports true until the scheduled executeBindings
            // clears it. No view content changes.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
