/*
 * Binds a dialog layout with a close image, a recycler view and an OK button under a LinearLayout
 * root. The views are found by id into a 4-slot array and passed to the parent. Because nothing is
 * bound from data, the class only records whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.jubens.R;

public class RecyclerDialogBinding2 extends LimitedListBinding  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.image_close, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.btn_ok, 3);
    }
    // views
    public final LinearLayout rootLayout;

    public RecyclerDialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RecyclerDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the button (slot 3), the close image (slot 1) and the recycler (slot 2) in the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.yy.comm.widget.MaxLimitRecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so the library can look it up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * -1 until the first executeBindings, which sets it to 0; invalidateAll sets it to 1.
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
                // No field is observed, so no change triggers a rebind.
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
