/*
 * Binds the add-friend form layout to FormBaseBinding. A static table maps eight layout ids to
 * array slots, and ViewDataBinding.mapBindings collects the views into a nine-slot array. The
 * constructor passes those views to the base, registers itself on the root and queues a first
 * pass. No variables are bound, so a pass only clears mDirtyFlags. That flag is set by
 * invalidateAll and read by hasPendingBindings, always under the object's lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import androidx.databinding.DataBindingComponent;

public class AddFriendBinding extends FormBaseBinding {

    /**
     * Slots start at 1 because slot 0 holds the layout root. Adding an id here means raising the
     * count of 9 passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.edit_phone, 2);
        sViewsWithIds.put(R.id.layout_avatar, 3);
        sViewsWithIds.put(R.id.image_avatar, 4);
        sViewsWithIds.put(R.id.text_name, 5);
        sViewsWithIds.put(R.id.text_add, 6);
        sViewsWithIds.put(R.id.text_no_find, 7);
        sViewsWithIds.put(R.id.btn_ok, 8);
    }
    // views
    public final androidx.cardview.widget.CardView cardRoot;

    public AddFriendBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and places each view whose id is in the table at
        // that id's slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private AddFriendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, which runs alphabetically by id rather
        // than by slot. For example, btn_ok is slot 8 yet comes first, and text_title is slot 1
        // yet comes last.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[8]
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                );
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can find it
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executePendingBindings, which reaches executeBindings and clears
        // the flag set above.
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
