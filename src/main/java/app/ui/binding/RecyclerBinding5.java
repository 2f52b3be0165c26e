/*
 * Binds a layout made of a LinearLayout root and one RecyclerView, and hands the RecyclerView to
 * RecyclerViewBinding. The constructor maps the tree into two slots. A single dirty bit is set by
 * invalidateAll, cleared by executeBindings and reported by hasPendingBindings. Nothing is
 * observed, so onFieldChange always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

public class RecyclerBinding5 extends RecyclerViewBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Set to -1 in the constructor. invalidateAll then makes it 1 and executeBindings makes it 0,
     * the only values used afterwards.
     */
    public long dirtyFlags;
    public final LinearLayout root;

    public RecyclerBinding5(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root at 0 and the RecyclerView at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private RecyclerBinding5(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Stores this binding on the root view under the dataBinding tag id.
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
