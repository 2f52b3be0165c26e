/*
 * Binds a dialog layout with two wheel pickers, a title, and cancel and confirm texts, and has no
 * bound variables. The constructor maps six slots and gives the two WheelViews and the three
 * TextViews to WheelDialogBinding. The dirty flag only records that a rebind was requested, and
 * executeBindings clears it without updating any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.wheelView.WheelView;

public class TwoWheelPickerBinding extends WheelDialogBinding {
    public final LinearLayout rootLayout;
    /**
     * All bits set initially; the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public TwoWheelPickerBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 the root LinearLayout, then 1 to 5 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TwoWheelPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The pickers at slots 4 and 5 come first, then text_title (2), tv_cancel (1) and
        // tv_confirm (3), in the superclass parameter order.
        super(bindingComponent, root, 0, (WheelView) bindings[4], (WheelView) bindings[5], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping.
        this.rootLayout.setTag(null);
        // Lets the root view return this binding when asked for it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Non-zero keeps hasPendingBindings true until the next bind.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so binding only resets the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slot indexes for mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.picker_one, 4);
        sViewsWithIds.put(R.id.picker_two, 5);
    }
}
