/*
 * Wraps an inflated view tree so three views found by id can be handed to the TextItemsBinding
 * constructor. The static table gives each id a slot, mapBindings fills an array of those slots,
 * and the private constructor casts them, tags the root with this binding and calls invalidateAll.
 * No variables are bound, so a rebind only sets and clears mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import androidx.databinding.DataBindingComponent;

public class BankAgentBinding extends TextItemsBinding {

    /**
     * Maps each view id to its index in the bindings array; index 0 has no id entry and is read as
     * the LinearLayout kept in mboundView0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tiv_bank, 1);
        sViewsWithIds.put(R.id.tiv_bill, 2);
        sViewsWithIds.put(R.id.tiv_agent, 3);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public BankAgentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array length, one more than the highest slot here (3); adding an id at slot
        // 4 needs this raised too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private BankAgentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's order, not slot order: slot 3 (tiv_agent), then
        // 1 (tiv_bank), then 2 (tiv_bill); a wrong index passes the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (com.yy.comm.widget.TextItemView) bindings[3]
            , (com.yy.comm.widget.TextItemView) bindings[1]
            , (com.yy.comm.widget.TextItemView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
