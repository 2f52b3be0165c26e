/*
 * Concrete binding for a LinearLayout item with a title text view and a text_more view, and no
 * expressions. The views are mapped into a three-slot array. The private constructor passes
 * text_more as an ImageView and the title as a TextView to the parent and keeps the root, and the
 * flag methods only track a pending rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class ItemTitleMoreBinding extends ImageTextBinding5 {

    @Nullable
    public static final SparseIntArray viewIds;
    @NonNull
    public final LinearLayout rootView;
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.text_title, 1);
        viewIds.put(R.id.text_more, 2);
    }

    public ItemTitleMoreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ItemTitleMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run when the binding is built, so a layout whose text_more is not an ImageView
        // fails here with a ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        rootView = (LinearLayout) bindings[0];
        rootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues the first executeBindings pass through requestRebind, which then only resets the
        // flag.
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
