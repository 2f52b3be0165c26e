/*
 * Binds a row layout with room info, share and exit texts and a tip layout, and has no bound
 * variables. The constructor maps five slots, passing the root LinearLayout itself as the first
 * view to InfoRowBinding, so this class keeps no root field of its own. The dirty flag only tracks
 * a requested rebind, which executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class RoomShareBinding extends InfoRowBinding {
    /**
     * All ones at first; the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public RoomShareBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 the root, then 1 to 4 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RoomShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes layoutFirst. Slots 3, 4, 1 and 2 follow in the superclass
        // parameter order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
        // layoutFirst is the root here, so this clears the root's layout tag.
        this.layoutFirst.setTag(null);
        // Makes the root view return this instance as its binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Non-zero keeps hasPendingBindings true until the next bind.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound; binding only resets the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes never cause a rebind.
        return false;
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 4 (text_piaofang_tip) is cast to LinearLayout in the constructor.
        sViewsWithIds.put(R.id.text_room_info, 1);
        sViewsWithIds.put(R.id.text_share, 2);
        sViewsWithIds.put(R.id.text_exit, 3);
        sViewsWithIds.put(R.id.text_piaofang_tip, 4);
    }
}
