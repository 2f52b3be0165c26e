/*
 * Binds a catalog pager layout. The constructor locates the root and four child views through
 * mapBindings, hands the four children to the parent constructor and marks the binding dirty. No
 * observable variables are registered, so executeBindings only clears the dirty flag and
 * onFieldChange never reports a change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import androidx.databinding.DataBindingComponent;

public class CatalogPagerBinding2 extends TabPagerBinding14 {

    /**
     * Maps each view ID to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the size of 5 passed below equals the highest index plus one.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.text_catalog, 1);
        viewIdIndex.put(R.id.recycler_view_tab, 2);
        viewIdIndex.put(R.id.view_pager, 3);
        viewIdIndex.put(R.id.layout_empty, 4);
    }

    // views
    public final android.widget.RelativeLayout root;

    // runtime
    public long dirtyFlags = -1L;

    public CatalogPagerBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndex));
    }

    private CatalogPagerBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The views are passed in the parent's parameter order, not in slot order: slot 4 goes
        // first and slot 1 third. Changing either order mismatches the views.
        super(bindingComponent, view, 0,
                (android.widget.TextView) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (android.widget.TextView) bindings[1],
                (com.yy.comm.widget.NoScrollViewPager) bindings[3]);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        // root
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
