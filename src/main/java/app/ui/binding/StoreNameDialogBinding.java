/*
 * Binds a dialog with a store name label and cancel and OK labels inside a CardView root. The
 * views are found by id into a 4-slot array and passed to the parent. No data is bound, so the
 * only state is a pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.jubens.R;

public class StoreNameDialogBinding extends ThreeTextBinding2  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3; slot 0 is the card root.
        sViewsWithIds.put(R.id.text_store_name, 1);
        sViewsWithIds.put(R.id.text_cancel, 2);
        sViewsWithIds.put(R.id.text_ok, 3);
    }
    // views
    public final CardView rootLayout;

    public StoreNameDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private StoreNameDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is cancel (slot 2), OK (slot 3), then store name (slot 1), to match the
        // parent's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * -1 at first, 1 after invalidateAll, 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // No observed fields, so a change never requests a rebind.
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
