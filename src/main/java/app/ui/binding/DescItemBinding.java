/*
 * Binds a layout whose root LinearLayout holds one text view with ID text_desc, which is handed to
 * the superclass. No data is bound, so the dirty flag only records whether a pass is pending:
 * invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import androidx.databinding.DataBindingComponent;

public class DescItemBinding extends DescTextBinding {

    public final LinearLayout mRootView;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces that with 1.
     */
    public long mDirtyFlags = -1;

    public DescItemBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: mapBindings puts the root at index 0 and text_desc at index 1, the slot
        // sViewsWithIds gives it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private DescItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 tells ViewDataBinding this binding observes no fields, which is why onFieldChange
        // never reports a change.
        super(bindingComponent, view, 0, (TextView) bindings[1]);
        mRootView = (LinearLayout) bindings[0];
        mRootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
                return false;
        }
    }

    @Override
    public void executeBindings() {
      synchronized (this) {
        mDirtyFlags = 0;
      }
    }
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_desc, 1);
    }

}
