/*
 * Binds a RelativeLayout screen with a background image, a toolbar header with loading bar, title
 * and right button, a TabLayout with a ViewPager, and coin and diamond texts each paired with an
 * add image. The constructor maps thirteen slots, hands twelve views to the superclass in its own
 * parameter order, registers on the root and invalidates. Nothing is bound to data, so the dirty
 * flag only marks a pending pass, which executeBindings clears.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jubens.R;

public class ShopBinding extends TabViewPagerBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_bg, 1);
        sViewsWithIds.put(R.id.header_view, 2);
        sViewsWithIds.put(R.id.header_bar, 3);
        sViewsWithIds.put(R.id.title_loading_bar, 4);
        sViewsWithIds.put(R.id.tv_header_title, 5);
        sViewsWithIds.put(R.id.tv_right_btn, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.text_coin, 9);
        sViewsWithIds.put(R.id.image_add_gold, 10);
        sViewsWithIds.put(R.id.text_diamond, 11);
        sViewsWithIds.put(R.id.image_add_diamond, 12);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final RelativeLayout rootLayout;

    public ShopBinding(DataBindingComponent c, View root) {
        // Thirteen slots: the root at 0 and the twelve ids at 1 to 12.
        this(c, root, ViewDataBinding.mapBindings(c, root, 13, null, sViewsWithIds));
    }

    private ShopBinding(DataBindingComponent c, View root, Object[] bindings) {
        // Parameter order differs from slot order: header_bar (slot 3) goes first as the Toolbar,
        // and image_add_diamond (slot 12) comes before image_add_gold (slot 10).
        super(c, root, 0, (Toolbar) bindings[3], (LinearLayout) bindings[2], (ImageView) bindings[12], (ImageView) bindings[10], (ImageView) bindings[1], (TabLayout) bindings[7], (TextView) bindings[9], (TextView) bindings[11], (ProgressBar) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (ViewPager) bindings[8]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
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
        // Schedules the pass, which only resets the flag.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
