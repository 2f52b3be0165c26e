/*
 * Binds a single edit text inside a LinearLayout root. The edit text is found by id and handed to
 * the parent, and the binding only sets and clears a dirty flag, since no data is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.jubens.R;

public class EditTextBinding2 extends EditTextBinding  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The edit text takes slot 1, with slot 0 kept for the root, which is why the array size
        // below is 2.
        sViewsWithIds.put(R.id.edit_txt, 1);
    }
    // views
    public final LinearLayout rootLayout;

    public EditTextBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private EditTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view under the data binding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Requested last so every field is set before any rebind runs.
        invalidateAll();
    }

    /**
     * -1 means pending until the first executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // With no observed fields, a change never triggers a rebind.
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
