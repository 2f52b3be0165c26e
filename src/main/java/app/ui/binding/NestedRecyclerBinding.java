/*
 * Binds a layout whose NestedScrollableHost root wraps one RecyclerView. mapBindings fills two
 * slots: the host in slot 0 is kept in scrollHost, and recycler_view in slot 1 goes to
 * RecyclerBinding8. Construction clears the host's tag, stores this binding on the root and queues
 * a pass. Nothing is bound, so executeBindings only resets mDirtyFlags.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import androidx.databinding.DataBindingComponent;

public class NestedRecyclerBinding extends RecyclerBinding8 {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The only mapped id. With the root, that gives the count of 2 below.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    // views
    public final com.yy.comm.widget.NestedScrollableHost scrollHost;

    public NestedRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private NestedRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                );
        this.scrollHost = (com.yy.comm.widget.NestedScrollableHost) bindings[0];
        // scrollHost is slot 0, the layout root, so its tag is the one mapBindings used.
        this.scrollHost.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0 is used; writes and reads are synchronized because requestRebind() may run on another
        // thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero flag means a pass is still queued; after executeBindings it reads 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, because there are no bound expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
