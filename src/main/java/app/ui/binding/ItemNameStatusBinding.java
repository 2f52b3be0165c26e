/*
 * Concrete binding for a LinearLayout item with name, status, number and description text views,
 * and no expressions. The library collects the views into a five-slot array. The private
 * constructor reorders them for the parent and keeps the root, and dirtyFlags only shows whether a
 * rebind is queued.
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

public class ItemNameStatusBinding extends FourTextBinding2 {

    @Nullable
    public static final SparseIntArray viewIds;
    @NonNull
    public final LinearLayout rootView;
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.text_name, 1);
        viewIds.put(R.id.text_status, 2);
        viewIds.put(R.id.text_num, 3);
        viewIds.put(R.id.text_desc, 4);
    }

    public ItemNameStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ItemNameStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 4 (text_desc), 1 (text_name), 3 (text_num) and 2 (text_status), in that
        // order. Swapping two TextView casts would still compile but would wire the wrong views to
        // the parent's fields.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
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
            // Any nonzero value counts as pending, including the initial -1.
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
