/*
 * Binds a LinearLayout root with four text views (name, setup, status, description) and no
 * variables. It keeps no root field of its own: the root goes to the superclass along with the
 * text views, and rootLayout is inherited. executeBindings() only clears the dirty flag set by
 * invalidateAll().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jubens.R;

public class SetupStatusBinding extends FourTextBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so hasPendingBindings() stays true until the first executeBindings().
     */
    public long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.text_name, 1);
        viewsWithIds.put(R.id.text_setup, 2);
        viewsWithIds.put(R.id.text_status, 3);
        viewsWithIds.put(R.id.text_desc, 4);
    }

    public SetupStatusBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at 0 and the four text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private SetupStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings2) {
        // Arguments follow the superclass's order: the root, then text_desc from slot 4, then
        // slots 1 to 3.
        super(bindingComponent, root, 0, (LinearLayout) bindings2[0], (TextView) bindings2[4], (TextView) bindings2[1], (TextView) bindings2[2], (TextView) bindings2[3]);
        // Clears the tag mapBindings read; the next line lets DataBindingUtil.getBinding(root)
        // find this binding.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
