/*
 * Binds a tabbed dialog layout with a title, close image, kick-out button, TabLayout and
 * NoScrollViewPager for the TabPagerBinding16 constructor. mapBindings fills seven slots by id;
 * the constructor reorders them for super, keeps slot 0 as mboundView0, tags the root with this
 * binding and marks it dirty. No variables are bound, so rebinding only resets mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import androidx.databinding.DataBindingComponent;

public class TabDialogBinding extends TabPagerBinding16 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id root_view takes slot 1; it is separate from the top LinearLayout in
        // slot 0.
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.image_close, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.btn_kickout, 6);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public TabDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is slot 0 plus the six id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private TabDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Super order is 6, 4, 1, 2, 3, 5: btn_kickout, image_close, root_view, tab_layout,
        // text_title, view_pager.
        super(bindingComponent, root, 0
            , (com.yy.comm.widget.ButtonDrawable) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.yy.comm.widget.NoScrollViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag counts as pending, e.g. 0x1 after invalidateAll; only 0 from
     * executeBindings yields false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
