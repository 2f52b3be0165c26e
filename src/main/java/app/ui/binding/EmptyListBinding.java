/*
 * Binds a list layout with a loading recycler view and an empty-state layout, and has no bound
 * variables. The constructor maps three slots and passes the empty layout and the recycler view to
 * LoadingListBinding. The single dirty bit only tracks whether a rebind was requested, and
 * executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.LoadingRecyclerView;

public class EmptyListBinding extends LoadingListBinding {
    public final RelativeLayout rootLayout;
    /**
     * Begins as all ones; the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public EmptyListBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root RelativeLayout, 1 recycler_view, 2 layout_empty.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private EmptyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (layout_empty) is passed before slot 1, in the order the superclass constructor
        // takes them.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (LoadingRecyclerView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared after mapping.
        this.rootLayout.setTag(null);
        // Lets the root view hand back this binding instance when it is asked for its binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Non-zero means pending; executeBindings resets it to 0.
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
            // Nothing is bound, so binding consists only of clearing the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing triggers a rebind.
        return false;
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot index for mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.layout_empty, 2);
    }
}
