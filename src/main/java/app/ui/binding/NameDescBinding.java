/*
 * Concrete data binding for a layout with a name text and a description text. The views are found
 * once, passed to DanmaBinding in its argument order, and the root is tagged with this binding.
 * Nothing is bound, so the flag methods only mark and clear pending work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.jubens.R;

public class NameDescBinding extends DanmaBinding {
    public static final SparseIntArray viewIdMap;

    static {
        // The ids take slots 1 and 2, and slot 0 is the root, so 3 slots are mapped.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.text_name, 1);
        viewIdMap.put(R.id.text_desc, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public NameDescBinding(
            DataBindingComponent bindingComponent, 
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private NameDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the description (slot 2) before the name (slot 1).
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
        // Clears the flag without touching any view, since no expression is bound.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
