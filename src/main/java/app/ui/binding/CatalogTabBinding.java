/*
 * Binds a tab layout rooted in a RelativeLayout, with a FrameLayout container, a LinearLayout, a
 * layout_empty TextView and a recycler view handed to the superclass. The constructor maps the
 * views, passes them on, registers itself on the root and invalidates, so one pass is scheduled at
 * creation. No variables are bound, so the dirty flag only marks a pending pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

public class CatalogTabBinding extends FramedListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_catalog_tab, 1);
        sViewsWithIds.put(R.id.recycler_view_tab, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.layout_empty, 4);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final RelativeLayout rootLayout3;

    public CatalogTabBinding(DataBindingComponent c, View root) {
        // Five slots: the root at 0 and the four ids at 1 through 4.
        this(c, root, ViewDataBinding.mapBindings(c, root, 5, null, sViewsWithIds));
    }

    private CatalogTabBinding(DataBindingComponent c, View root, Object[] bindings) {
        // The superclass takes the views in its own order, not slot order: container is slot 3 but
        // comes first, and layout_empty, slot 4, comes third.
        super(c, root, 0, (FrameLayout) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[4], (RecyclerView) bindings[2]);
        this.rootLayout3 = (RelativeLayout) bindings[0];
        // Clears the root's tag now that mapBindings has placed the root in slot 0.
        this.rootLayout3.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
