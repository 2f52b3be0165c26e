/*
 * Binds a RelativeLayout holding a tab recycler view, a divider view, a NoScrollViewPager and a
 * layout_empty TextView. The constructor maps five slots, passes the views to the superclass,
 * registers on the root and invalidates. No variables are bound, so executeBindings only resets
 * the pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;
import com.yy.comm.widget.NoScrollViewPager;

public class TabPagerBinding9 extends PagerListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_tab, 1);
        sViewsWithIds.put(R.id.divide, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.layout_empty, 4);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final RelativeLayout rootLayout;

    public TabPagerBinding9(DataBindingComponent c, View root) {
        // Five slots: the root at 0 and the four ids at 1 to 4.
        this(c, root, ViewDataBinding.mapBindings(c, root, 5, null, sViewsWithIds));
    }

    private TabPagerBinding9(DataBindingComponent c, View root, Object[] bindings) {
        // divide (slot 2) is passed as a plain View and comes first, while the pager (slot 3)
        // comes last.
        super(c, root, 0, (View) bindings[2], (TextView) bindings[4], (RecyclerView) bindings[1], (NoScrollViewPager) bindings[3]);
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
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every report, so no field change sets a flag.
        return false;
    }
}
