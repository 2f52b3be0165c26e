/*
 * Binds a layout made of a RelativeLayout root holding one RecyclerView. There is no model; the
 * dirty bit that invalidateAll sets is cleared on the first executeBindings, so hasPendingBindings
 * is true only until that first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

public class RecyclerBinding2 extends RecyclerBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public RecyclerBinding2(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root at 0 and the RecyclerView at 1.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    // Views of the layout, indexed as mapped by mapBindings
    private RecyclerBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The RecyclerView in slot 1 goes to the base class; only the root is kept here.
        super(bindingComponent, view, 0, (RecyclerView) bindings[1]);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        // Clears the tag that marked the root for binding lookup.
        relativeLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so resetting the mark is the whole pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 only marks the binding dirty; executeBindings reads no bits.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recycler_view, 1);
    }
}
