/*
 * Binds a layout that holds one description TextView to SingleTextBinding4. mapBindings fills a
 * two-slot array: slot 0 is the LinearLayout root and slot 1 is text_desc. The same view is passed
 * to the base and also kept in this class's textDesc, so both names refer to one view.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import androidx.databinding.DataBindingComponent;

public class DescBinding extends SingleTextBinding4 {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_desc, 1);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView textDesc;

    public DescBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 2 covers the root plus the single mapped id. Another id in the table needs
        // this count raised to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private DescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Reads slot 1 again instead of a field of the base, so this reference cannot differ from
        // the one passed to super.
        this.textDesc = (android.widget.TextView) bindings[1];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field is assigned, and leaves only bit 0 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock as the writes, so a concurrent reset in executeBindings() is seen as a whole.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no variables, clearing the flags is all a pass does, and it makes
        // hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
