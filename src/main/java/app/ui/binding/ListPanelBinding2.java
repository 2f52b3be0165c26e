/*
 * Binds a list panel layout with a LinearLayout root, an ImageButton, a RecyclerView and two
 * TextViews. mapBindings fills five slots, the private constructor casts them into the superclass
 * and rootLayout, then stores the binding on the root and requests a rebind. Rebinding only resets
 * the dirty flag, since the layout has no bound expressions.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

public class ListPanelBinding2 extends ImageButtonListBinding2 {
    @NonNull
    public final LinearLayout rootLayout;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Four ids in slots 1 to 4 plus the root in slot 0 give the 5 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.image_close, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.layout_empty, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Together with the reset in executeBindings, this keeps hasPendingBindings accurate,
            // since both writes take the same lock.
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

    public ListPanelBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ListPanelBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 4 is cast to TextView, so the view carrying that id must be a TextView or subclass,
        // otherwise construction throws ClassCastException.
        super(bindingComponent, root, 0, (ImageButton) bindings[2], (TextView) bindings[4], (RecyclerView) bindings[3],
                (TextView) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has matched it.
        this.rootLayout.setTag((Object)null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, once rootLayout and the root tag are set.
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
        // Returns false: zero local fields means no observable is watched.
        return false;
    }
}
