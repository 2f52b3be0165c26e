/*
 * Concrete data binding for a layout with a title, a list and a tip layout. It resolves three
 * views and the root once and passes them to ListWithFooterBinding. No variables are bound, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

public class TitleListBinding2 extends ListWithFooterBinding {
    public static final SparseIntArray viewIdMap;

    static {
        // The ids take slots 1 to 3 and the root takes slot 0, hence 4 slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.text_title, 1);
        viewIdMap.put(R.id.recycler_view, 2);
        viewIdMap.put(R.id.text_piaofang_tip, 3);
    }

    public long dirtyFlags = -1;

    public TitleListBinding2(
            DataBindingComponent bindingComponent, 
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private TitleListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go root, list (slot 2), tip layout (slot 3), title (slot 1), matching the
        // superclass parameters.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[0],
                (RecyclerView) bindings[2],
                (LinearLayout) bindings[3],
                (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the flag so the first scheduled pass runs.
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
