/*
 * Concrete data binding for a layout with a height-limited list and an OK button. Views are
 * resolved once into an array and passed to MaxLimitListBinding2. No variables are bound, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.jubens.R;
import com.yy.comm.widget.MaxLimitRecyclerView;

public class ButtonListBinding3 extends MaxLimitListBinding2 {
    /**
     * The ids map to slots 1 and 2, and slot 0 is the root, so mapBindings is asked for 3 slots.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recycler_view, 1);
        viewIdMap.put(R.id.btn_ok, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public ButtonListBinding3(
            DataBindingComponent bindingComponent, 
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ButtonListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the button before the list, so slot 2 is passed ahead of slot 1
        // here.
        super(bindingComponent, root, 0, (Button) bindings[2], (MaxLimitRecyclerView) bindings[1]);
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
        // The flag is set inside the lock before the rebind request, so a scheduled pass sees
        // pending work.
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
