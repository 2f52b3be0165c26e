/*
 * Binds a layout that has no data expressions. The public constructor walks the root view once and
 * collects the views listed in sViewsWithIds into an array. It hands eight of those views to the
 * superclass and keeps the root LinearLayout itself. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the object's lock, and binding only clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class BatchSendBinding extends BatchSendBindingBase {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot that mapBindings fills with that view. Slot 0 belongs to the
        // root, so the ids use 1 to 8, which fits the array size 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.text_name, 2);
        sViewsWithIds.put(R.id.layout_checkbox, 3);
        sViewsWithIds.put(R.id.checkbox_all, 4);
        sViewsWithIds.put(R.id.image_question, 5);
        sViewsWithIds.put(R.id.layout_send_btn, 6);
        sViewsWithIds.put(R.id.text_cancel, 7);
        sViewsWithIds.put(R.id.btn_send_all, 8);
    }
    // views
    public final LinearLayout rootLayout;

    public BatchSendBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private BatchSendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, not in slot order, so bindings[8]
        // comes first. Changing one list without the other passes the wrong view or fails a cast.
        super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (android.widget.CheckBox) bindings[4]
        , (android.view.View) bindings[1]
        , (ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer has already set mDirtyFlags to all ones, so this call leaves
        // exactly 0x1 and asks for one rebind.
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
        synchronized(this) {
            // Clearing the flag is the whole bind step, since no view gets data.
            // hasPendingBindings then reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
