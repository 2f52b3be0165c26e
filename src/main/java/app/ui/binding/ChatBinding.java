/*
 * Binds the chat layout. The constructor finds four views by id plus the root, hands the four to
 * ButtonListBinding, tags the root with this binding and marks everything dirty. No expressions
 * are bound, so executeBindings only clears the dirty flag and onFieldChange never reports a
 * change. The flag still exists so the library's pending-rebind bookkeeping works.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class ChatBinding extends ButtonListBinding  {

    /**
     * Starts with every bit set. invalidateAll narrows it to 1 and executeBindings resets it to 0,
     * so any non-zero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    /**
     * Slot numbers for mapBindings. Ids 1 to 4 plus the root at 0 give the array length 5 passed
     * below, so adding an id means raising that count.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(R.id.image_close, 1);
        sViewsWithIds.put(R.id.recycler_view_chat, 2);
        sViewsWithIds.put(R.id.edit_msg, 3);
        sViewsWithIds.put(R.id.btn_send, 4);
    }


    public ChatBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // bindings holds the views found for sViewsWithIds; index 0 is the root
    private ChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageButton) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];

        // Clears the layout marker tag on the root. The next line stores this binding under
        // R.id.dataBinding, so DataBindingUtil.getBinding(root) can return it.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
        dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
