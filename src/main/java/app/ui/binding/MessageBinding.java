/*
 * Binds a two-text message layout to TwoTextBinding4. mapBindings fills three slots: the
 * LinearLayout root in slot 0 is kept in rootLayout, and sender (slot 1) and received (slot 2) go
 * to the base. invalidateAll marks the binding dirty and schedules a pass, and executeBindings
 * only clears the flag, since no values are bound.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import androidx.databinding.DataBindingComponent;

public class MessageBinding extends TwoTextBinding4 {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sender, 1);
        sViewsWithIds.put(R.id.received, 2);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public MessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private MessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // received (slot 2) comes before sender (slot 1) because the base takes its views in
        // alphabetical id order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so that it can be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock shared with hasPendingBindings and executeBindings.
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
        // Nothing is observed, so every change is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
