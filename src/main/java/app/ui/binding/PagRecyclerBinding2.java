/*
 * Concrete binding for a layout with a PAGView and a RecyclerView inside a LinearLayout root, with
 * no expressions to evaluate. The views are mapped into a three-slot array, and all three go to
 * the parent constructor, so this class keeps no root field of its own. The flag methods only
 * track whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

import org.libpag.PAGView;

public class PagRecyclerBinding2 extends PagRecyclerBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.pag_view, 1);
        viewIds.put(R.id.recycler_view, 2);
    }

    public PagRecyclerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private PagRecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root found by its tag, is passed last as the LinearLayout argument, after
        // the PAGView from slot 1 and the list from slot 2.
        super(bindingComponent, root, 0, (PAGView) bindings[1], (RecyclerView) bindings[2], (LinearLayout) bindings[0]);
        // container is an inherited field, so it can only be used once super has returned.
        container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0l;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1l;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
