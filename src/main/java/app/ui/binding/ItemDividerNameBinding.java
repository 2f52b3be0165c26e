/*
 * Concrete binding for a layout with a LinearLayout root, a divider view and a name text view, and
 * no expressions to evaluate. The library maps the views into a three-slot array. The private
 * constructor passes the divider and the name to the parent and keeps the root, and the dirty flag
 * only records whether a rebind is queued.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class ItemDividerNameBinding extends ViewTextBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    @NonNull
    public final LinearLayout rootView;
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        // Slots 1 and 2 hold the divider and the name. Slot 0 is the root, which mapBindings finds
        // by its tag rather than by id.
        viewIds.put(R.id.divider, 1);
        viewIds.put(R.id.text_name, 2);
    }

    public ItemDividerNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ItemDividerNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[2]);
        rootView = (LinearLayout) bindings[0];
        rootView.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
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
