/*
 * Binds a list-page layout that carries no bound data. The id table places eight views in slots 1
 * to 8 and the root takes slot 0. The private constructor casts the resolved views and hands them
 * to the superclass. The dirty-flag methods only record that a rebind was asked for, and
 * executeBindings clears that flag without writing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

import androidx.databinding.DataBindingComponent;

public class ListPageBinding extends BaseListPageBinding {
    /**
     * Maps each view id to its slot in the array from mapBindings; every index here must match the
     * slot the private constructor casts for that view, or the wrong view type is cast.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding reads as pending from the moment it exists;
     * invalidateAll in the constructor then narrows it to the one bit this layout uses.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.image_bg, 1);
        sViewsWithIds.put(R.id.header_view, 2);
        sViewsWithIds.put(R.id.header_bar, 3);
        sViewsWithIds.put(R.id.title_loading_bar, 4);
        sViewsWithIds.put(R.id.tv_header_title, 5);
        sViewsWithIds.put(R.id.tv_right_btn, 6);
        sViewsWithIds.put(R.id.text_time, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }

    public ListPageBinding(DataBindingComponent bindingComponent, View root) {
        // The count 9 is the root in slot 0 plus the eight mapped slots; an index at or above it
        // would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // The layout's views are resolved once and then handed to the superclass.
    private ListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Toolbar) bindings[3],
                (LinearLayout) bindings[2],
                (ImageView) bindings[1],
                (RecyclerView) bindings[8],
                (TextView) bindings[7],
                (ProgressBar) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same lock that hasPendingBindings and executeBindings take, so a
        // reader never sees a half-updated flag.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (local field count 0 in the constructor), so no change
        // can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; hasPendingBindings reports false afterwards
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
