/*
 * Binds a layout made of a FrameLayout root and one RecyclerView, and passes the RecyclerView to
 * RecyclerPanelBinding3. The constructor maps the tree into two slots. A single dirty bit is set
 * by invalidateAll, cleared by executeBindings and reported by hasPendingBindings. Nothing is
 * observed, so onFieldChange always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

public class FrameRecyclerBinding extends RecyclerPanelBinding3 {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;
    public final FrameLayout root;

    public FrameRecyclerBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root at 0 and the RecyclerView at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private FrameRecyclerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[1]);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        // Attaches this binding to the root view under the dataBinding tag id.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recycler_view, 1);
    }
}
