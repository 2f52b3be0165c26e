/*
 * Binds a two-text item layout with a title and a description, and has no bound variables. The
 * constructor maps three slots and gives the two TextViews to PairTextBinding. The dirty flag only
 * records a requested rebind, which executeBindings clears without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class ItemTitleDescBinding extends PairTextBinding {
    public final LinearLayout rootLayout;
    /**
     * All bits set at first; invalidateAll in the constructor narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public ItemTitleDescBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root LinearLayout, 1 text_title, 2 text_desc.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemTitleDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes text_desc (slot 2) before text_title (slot 1), matching the superclass parameter
        // order.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been mapped.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first bind after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Non-zero means a bind is pending.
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
            // With no bound expressions, the only work is resetting the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever handled.
        return false;
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        // Key is the view id, value the slot index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.text_desc, 2);
    }
}
