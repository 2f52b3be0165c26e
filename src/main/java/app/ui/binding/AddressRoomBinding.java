/*
 * Concrete data binding for a room layout. It resolves twelve identified views plus the root into
 * an array once and passes them to the AvatarListBinding constructor. No variables are bound, so
 * the dirty-flag cycle only records that a rebind is pending and clears it when bindings run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;
import com.yy.eco.ui.widget.AvatarAnimView;

public class AddressRoomBinding extends AvatarListBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
     * root, so the ids take slots 1 to 12 and the array needs 13 entries.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_address, 1);
        viewIdMap.put(R.id.text_address, 2);
        viewIdMap.put(R.id.image_guide, 3);
        viewIdMap.put(R.id.text_title_role, 4);
        viewIdMap.put(R.id.text_room_mech, 5);
        viewIdMap.put(R.id.text_code, 6);
        viewIdMap.put(R.id.layout_add_dm, 7);
        viewIdMap.put(R.id.layout_dm_user, 8);
        viewIdMap.put(R.id.image_dm_avatar, 9);
        viewIdMap.put(R.id.text_dm_name, 10);
        viewIdMap.put(R.id.text_room_num, 11);
        viewIdMap.put(R.id.recycler_view, 12);
    }

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts with every bit set (-1), but the constructor's invalidateAll call replaces it with 1
     * before the object is used.
     */
    public long dirtyFlags = -1;

    public AddressRoomBinding(
            DataBindingComponent bindingComponent, 
            View root) {
        // Views are looked up only once, here; the private constructor then just casts array
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private AddressRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AvatarAnimView) bindings[9],
                (ImageView) bindings[3],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[8],
                (RecyclerView) bindings[12],
                (TextView) bindings[2],
                (ImageView) bindings[6],
                (TextView) bindings[10],
                (ImageView) bindings[5],
                (TextView) bindings[11],
                (TextView) bindings[4]);
        // Slot 0 holds the root, and its layout tag is cleared once the lookup is done.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Registering the binding on the root view lets the data binding library hand back this
        // instance for that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // Nothing is bound, so running bindings only clears the flag, and hasPendingBindings
            // returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change ever
        // triggers a rebind.
        return false;
    }
}
