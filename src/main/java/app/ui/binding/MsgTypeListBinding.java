/*
 * Binds a layout of four MsgTypeCellView cells with no bound data. The cells sit in slots 1 to 4
 * and the root layout in slot 0. The cells are passed to the superclass in reverse slot order, 4
 * down to 1. As in the other bindings, a rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jubens.R;
import com.yy.eco.ui.message.widget.MsgTypeCellView;

import androidx.databinding.DataBindingComponent;

public class MsgTypeListBinding extends MsgTypeGridBinding {
    /**
     * Slot indexes for the four cells; they must agree with the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mcv_setting, 1);
        sViewsWithIds.put(R.id.mcv_safety, 2);
        sViewsWithIds.put(R.id.mcv_movement, 3);
        sViewsWithIds.put(R.id.mcv_low_vol, 4);
    }

    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1;

    public MsgTypeListBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four cells named in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // The layout's views are resolved once and then handed to the superclass.
    private MsgTypeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MsgTypeCellView) bindings[4],
                (MsgTypeCellView) bindings[3],
                (MsgTypeCellView) bindings[2],
                (MsgTypeCellView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is ignored and nothing is marked dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does; no view is written.
            mDirtyFlags = 0;
        }
    }
}
