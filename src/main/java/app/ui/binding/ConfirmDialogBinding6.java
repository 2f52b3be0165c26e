/*
 * Binds a dialog layout with a LinearLayout root and three TextViews: a title, a description and
 * an OK button. The constructor maps four slots, hands the three views to the superclass,
 * registers on the root and invalidates. No variables are bound, so the dirty flag only marks a
 * pending pass, which executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class ConfirmDialogBinding6 extends TripleTextBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.text_desc, 2);
        sViewsWithIds.put(R.id.btn_ok, 3);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final LinearLayout rootLayout;

    public ConfirmDialogBinding6(DataBindingComponent c, View root) {
        // Four slots: the root at 0 and the three ids at 1 to 3.
        this(c, root, ViewDataBinding.mapBindings(c, root, 4, null, sViewsWithIds));
    }

    private ConfirmDialogBinding6(DataBindingComponent c, View root, Object[] bindings) {
        // Slots go in reverse: btn_ok (slot 3) first, then text_desc (slot 2), then text_title
        // (slot 1), all cast to TextView.
        super(c, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every report, so no field change marks this binding dirty.
        return false;
    }
}
