/*
 * Binds a panel with a title bar, a close button, a divider, a tab list, a view pager and an
 * empty-state label under a RelativeLayout root. mapBindings fills an 8-slot array from the id
 * table. The private constructor casts each slot and passes it in the parent's parameter order.
 * Nothing is bound from data, so the class only tracks whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.jubens.R;

public class TabPagerBinding18 extends TabPagerBinding17  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 7, with slot 0 for the root.
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.image_close, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.recycler_view_tab, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.layout_empty, 7);
    }
    // views
    public final RelativeLayout rootLayout;

    public TabPagerBinding18(DataBindingComponent bindingComponent, View root) {
        // 8 covers the root plus the seven id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private TabPagerBinding18(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is divider (4), close button (3), empty label (7), title bar (1), tab list
        // (5), title text (2), then pager (6). A change to a slot number must be made both here
        // and in the table.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.yy.comm.widget.NoScrollViewPager) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the library find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Reports a pending rebind until executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // No field is observed, so this always returns false.
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
