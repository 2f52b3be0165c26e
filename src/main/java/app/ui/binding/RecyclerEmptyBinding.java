/*
 * Binds a FrameLayout root holding a RecyclerView and an empty-state TextView, and passes both
 * views to RecyclerTextBinding2. The constructor maps the tree into three slots. A single dirty
 * bit is set by invalidateAll, cleared by executeBindings and reported by hasPendingBindings.
 * Nothing is observed, so onFieldChange always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

public class RecyclerEmptyBinding extends RecyclerTextBinding2 {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1, and each
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;
    public final FrameLayout root;

    public RecyclerEmptyBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root at 0, the RecyclerView at 1 and the empty-state text at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private RecyclerEmptyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[1], (TextView) bindings[2]);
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
        sViewsWithIds.put(R.id.text_empty, 2);
    }
}
