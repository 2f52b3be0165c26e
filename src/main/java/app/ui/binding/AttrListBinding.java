/*
 * Binds a layout made of a LinearLayout root holding an attribute layout, a RecyclerView and a
 * description TextView, and hands those three views to SectionListBinding. The constructor maps
 * the inflated tree into a four-slot array using sViewsWithIds. The binding tracks a single dirty
 * bit: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. Nothing is observed, so onFieldChange always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

public class AttrListBinding extends SectionListBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0, the root, has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;
    public final LinearLayout root;

    public AttrListBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at 0 and the three id-mapped views at 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private AttrListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Stores this binding on the root view under the dataBinding tag id, so the binding can
        // later be looked up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty bit and schedules the first bind pass.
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
        sparseIntArray.put(R.id.layout_attr, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.text_desc, 3);
    }
}
