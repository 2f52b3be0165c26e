/*
 * Binds a layout holding a single RecyclerView under a LinearLayout root, with no data or
 * listeners to apply. The constructor maps the two views, registers itself on the root and
 * invalidates. executeBindings() only resets the dirty value that invalidateAll() set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

public class RecyclerListBinding3 extends RecyclerPanelBinding4 {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;

    public RecyclerListBinding3(DataBindingComponent bindingComponent, View view) {
        // Two slots are requested: slot 0 is the root and slot 1 is the recycler_view listed
        // below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private RecyclerListBinding3(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Only the RecyclerView goes to the base class. The root is kept here as rootLayout.
        super(bindingComponent, view, 0, (RecyclerView) mapBindings[1]);

        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the binding dirty until its first rebind pass runs.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recycler_view, 1);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll() and executeBindings() write with.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only flag; executeBindings() clears it without touching any view.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes are ignored.
        return false;
    }
}
