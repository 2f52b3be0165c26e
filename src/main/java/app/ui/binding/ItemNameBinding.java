/*
 * Concrete binding for a LinearLayout item holding one name text view, with no binding
 * expressions. Construction maps the views into a two-slot array, hands the text view to the
 * parent, keeps the root, tags the root with this binding and schedules a first rebind. That
 * rebind only clears the dirty flag.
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

public class ItemNameBinding extends TextItemBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    @NonNull
    public final LinearLayout rootView;
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.text_name, 1);
    }

    public ItemNameBinding(DataBindingComponent bindingComponent, View root) {
        // Uses two slots: 0 for the root and 1 for text_name, as mapped in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private ItemNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        rootView = (LinearLayout) bindings[0];
        rootView.setTag(null);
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
        // The local field count passed up is 0, so no observable is registered and no change is
        // ever reported.
        return false;
    }

}
