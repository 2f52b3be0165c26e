/*
 * Binds the head info layout, which has ten mapped views: images, text views, a divider and nested
 * layouts. The static table gives each view a slot from 1 to 10, mapBindings fills an eleven-slot
 * array in one walk of the root, and the constructor casts each slot to the type the superclass
 * expects. Slot 0 becomes rootLayout. Because nothing is observed or bound, dirtyFlags is the only
 * state, and executeBindings just resets it to zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class HeadInfoBinding extends HeadInfoBaseBinding {

    /**
     * View id to slot index; each id must be unique or a later put replaces the earlier slot.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_head_info, 1);
        viewIds.put(R.id.image_script, 2);
        viewIds.put(R.id.text_room_name, 3);
        viewIds.put(R.id.text_nums, 4);
        viewIds.put(R.id.text_script_name, 5);
        viewIds.put(R.id.text_store, 6);
        viewIds.put(R.id.image_detail, 7);
        viewIds.put(R.id.divider, 8);
        viewIds.put(R.id.layout_comment, 9);
        viewIds.put(R.id.image_more, 10);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public HeadInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11));
    }

    // Takes the mapped views so the hierarchy is walked only once.
    private HeadInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: the divider from slot 8 as a plain
        // View, images from slots 7, 10 and 2, layouts from 9 and 1, then text views from 4, 3, 5
        // and 6. A view of another type in the layout fails here with ClassCastException.
        super(bindingComponent, root, 0, (View) bindings[8]
                , (ImageView) bindings[7]
                , (ImageView) bindings[10]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[9]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so the empty bindings run once after
        // construction.
        invalidateAll();
    }

    private static Object[] mapBindings(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root, int numBindings) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, null, viewIds);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the starting -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
