/*
 * Binds a card layout with a CardView root, three TextViews and a MaxLimitRecyclerView.
 * mapBindings fills five slots, and the private constructor casts slots 4, 3, 2 and 1 into the
 * superclass and slot 0 into cardRoot. It then stores the binding on the root and calls
 * invalidateAll. No expressions are bound, so executeBindings only clears mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.MaxLimitRecyclerView;

public class StoreCreateBinding extends MaxLimitListBinding {
    @NonNull
    public final CardView cardRoot;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Four ids in slots 1 to 4 plus the root in slot 0 make the 5 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.text_create_store, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.btn_enter, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until the scheduled executeBindings
            // runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public StoreCreateBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private StoreCreateBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 4 is cast to TextView and slot 3 to MaxLimitRecyclerView, so the views with those
        // ids must be of those classes, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[4], (MaxLimitRecyclerView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[1]);

        this.cardRoot = (CardView) bindings[0];
        // Clears the root tag that mapBindings matched.
        this.cardRoot.setTag((Object)null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Requested only after cardRoot and the root tag are in place.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false because nothing observable is tracked with 0 local fields.
        return false;
    }
}
