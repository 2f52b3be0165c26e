/*
 * Binds a panel layout with a RelativeLayout root and eleven id-matched views: a RecyclerView, a
 * TabLayout, a NoScrollViewPager, two LinearLayouts, two ImageViews, three TextViews and a Button.
 * Construction maps twelve slots, casts each into the superclass in its parameter order, tags the
 * root and schedules a rebind. Nothing is data-bound, so each rebind only resets the dirty flag
 * under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jubens.R;
import com.yy.comm.widget.NoScrollViewPager;

public class GiftPanelBinding extends TabPagerBinding7 {
    @NonNull
    public final RelativeLayout rootLayout;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Eleven ids in slots 1 to 11 plus the root in slot 0 make the 12 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_gift_user, 1);
        sViewsWithIds.put(R.id.recycler_view_user, 2);
        sViewsWithIds.put(R.id.text_select, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.layout_bottom_bar, 6);
        sViewsWithIds.put(R.id.text_coin, 7);
        sViewsWithIds.put(R.id.image_add_gold, 8);
        sViewsWithIds.put(R.id.text_diamond, 9);
        sViewsWithIds.put(R.id.image_add_diamond, 10);
        sViewsWithIds.put(R.id.btn_gift, 11);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    public GiftPanelBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The public constructor first builds the slot array, and the private constructor does the
        // rest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private GiftPanelBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The superclass takes views grouped by type, so the slots arrive in this order: 11, 10,
        // 8, 6, 1, 2, 4, 7, 9, 3, 5. Each cast must match the widget class in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0, (Button) bindings[11], (ImageView) bindings[10], (ImageView) bindings[8],
                (LinearLayout) bindings[6], (LinearLayout) bindings[1], (RecyclerView) bindings[2],
                (TabLayout) bindings[4], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[3],
                (NoScrollViewPager) bindings[5]);

        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings matched the root by.
        this.rootLayout.setTag((Object)null);

        // Lets DataBindingUtil.getBinding find this instance from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written here; the method only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false because the local field count is 0 and no observable is tracked.
        return false;
    }
}
