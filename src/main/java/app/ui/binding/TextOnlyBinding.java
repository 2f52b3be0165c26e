/*
 * Binds a LinearLayout with one text view and no variables. Both views go to the superclass, which
 * holds rootLayout; this class only tags the root, calls invalidateAll() and tracks a flag that
 * executeBindings() clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jubens.R;

public class TextOnlyBinding extends LinearTextBinding {


    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text, 1);
    }

    /**
     * Starts at -1, all bits set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    public TextOnlyBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private TextOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // rootLayout is not declared in this class; it is read from the superclass, which received
        // slot 0 above.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Asks the library for a rebind pass, during which executeBindings() resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
