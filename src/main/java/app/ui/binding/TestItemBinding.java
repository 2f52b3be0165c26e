/*
 * Binds a test item row to TestItemBaseBinding. Eleven ids, covering image, type, title, status,
 * start and end times and cost, fill slots 1 to 11 of a twelve-slot array from mapBindings. The
 * LinearLayout root in slot 0 stays in rootLayout, and the rest pass to the base. mDirtyFlags, set
 * by invalidateAll and cleared by executeBindings under the object's lock, is the only state.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import androidx.databinding.DataBindingComponent;

public class TestItemBinding extends TestItemBaseBinding {

    /**
     * Slots run in layout order; the root keeps slot 0, so the count passed to mapBindings is 12.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.text_online, 2);
        sViewsWithIds.put(R.id.layout_test, 3);
        sViewsWithIds.put(R.id.text_test_type, 4);
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.text_title, 6);
        sViewsWithIds.put(R.id.text_status, 7);
        sViewsWithIds.put(R.id.text_type, 8);
        sViewsWithIds.put(R.id.text_time_start, 9);
        sViewsWithIds.put(R.id.text_time_end, 10);
        sViewsWithIds.put(R.id.text_cost, 11);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public TestItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private TestItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes views alphabetically by id, not by slot. For example, text_cost (slot 11)
        // precedes text_online (slot 2), and text_time_end (slot 10) precedes text_time_start
        // (slot 9).
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping has placed the root in slot 0.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after all fields are set, replacing the all-ones initial flag with bit 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock that guards every write to the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change can reach here as dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // No views are written; the pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
