/*
 * Attaches a pull-to-refresh container and its list to the binding lifecycle without binding any
 * values. The constructor maps three slots, passes the list (slot 2) and the refresh container
 * (slot 1) to the superclass, and keeps slot 0 as the root. It then calls invalidateAll(), which
 * sets the flag and schedules a rebind that only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jubens.R;

/**
 * A layout with only a refresh container and a list. It has no variables, so bit 1 from invalidateAll() is the
 * only dirty state.
 */
public class SwipeRecyclerBinding2 extends RefreshListBinding2 {

    public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public SwipeRecyclerBinding2(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root at 0 plus the two ids in SPARSE_VIEW_IDS at 1 and 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null,
                SPARSE_VIEW_IDS));
    }

    private SwipeRecyclerBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super( bindingComponent, view, 0, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this binding on the root lets code retrieve it from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so field changes never request a rebind.
        return false;
    }

    static {
        SPARSE_VIEW_IDS.put(R.id.swipe_refresh_layout, 1);
        SPARSE_VIEW_IDS.put(R.id.recycler_view, 2);
    }
}
