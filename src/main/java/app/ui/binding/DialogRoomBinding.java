/*
 * Binds the room dialog layout: a title, three room text views and an OK button. viewIds gives
 * each view a slot, mapBindings fills a six-slot array in one walk of the root, and the
 * constructor passes slots 1 to 5 to the superclass and keeps slot 0 as the root layout. No data
 * is bound, so dirtyFlags only marks a pending rebind: invalidateAll sets it, and executeBindings
 * clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class DialogRoomBinding extends TextButtonsBinding {

    /**
     * Maps each layout view id to its slot; slot 0 is left for the root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.text_title, 1);
        viewIds.put(R.id.text_room_name, 2);
        viewIds.put(R.id.text_room_owner, 3);
        viewIds.put(R.id.text_room_no, 4);
        viewIds.put(R.id.btn_ok, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public DialogRoomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6));
    }

    // Takes the mapped views so the hierarchy is walked only once.
    private DialogRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the button from slot 5,
        // then text views from slots 2, 4, 3 and 1.
        super(bindingComponent, root, 0, (Button) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's plain tag; the binding itself goes under a keyed tag on the
        // next line.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] mapBindings(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root, int numBindings) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, null, viewIds);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no observed change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so running the bindings only clears the pending flag.
            dirtyFlags = 0;
        }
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

    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
