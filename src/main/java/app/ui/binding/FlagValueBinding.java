/*
 * Binds a two-text layout. The flag and value text views are resolved by ID and handed to the
 * parent, while the root stays on this class. Nothing is observed, so a rebind only resets the
 * dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import androidx.databinding.DataBindingComponent;

public class FlagValueBinding extends TitleContentBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.text_flag, 1);
        viewIdIndex.put(R.id.text_value, 2);
    }

    // views
    public final android.widget.RelativeLayout root;

    // runtime
    public long dirtyFlags = -1L;

    public FlagValueBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root at 0 plus the two IDs listed in viewIdIndex.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdIndex));
    }

    private FlagValueBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 (the flag text) precedes slot 2 here, matching the parent's parameter order. Both
        // are cast to TextView, so a swap would not fail; it would silently bind each view to the
        // other's parameter.
        super(bindingComponent, view, 0,
                (TextView) bindings[1],
                (TextView) bindings[2]);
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
