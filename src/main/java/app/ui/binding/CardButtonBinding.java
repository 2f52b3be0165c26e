/*
 * Binds a card layout that holds a single button and no data variables. The constructor maps the
 * view tree into a two-slot array, passes the button to the parent and keeps the card root itself.
 * The value invalidateAll puts in dirtyFlags is what hasPendingBindings reports until
 * executeBindings resets it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class CardButtonBinding extends ButtonBarBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // btn_ok takes slot 1 and the root card slot 0, so mapBindings is asked for 2 slots; a new
        // id at slot 2 would need a count of 3 to fit in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_ok, 1);
    }
    // views
    @NonNull
    public final CardView rootCard;

    public CardButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CardButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
        );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the binding's lock, so hasPendingBindings, which reads under the same
        // lock, sees the new value; requestRebind then asks ViewDataBinding for the pass that
        // calls executeBindings.
        synchronized(this) {
                dirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
