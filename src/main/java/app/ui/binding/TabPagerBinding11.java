/*
 * Binds a LinearLayout root holding a TabLayout and a NoScrollViewPager, and hands both views to
 * TabPagerBinding10. The constructor maps the tree into three slots. A single dirty bit is set by
 * invalidateAll, cleared by executeBindings and reported by hasPendingBindings. Nothing is
 * observed, so onFieldChange always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.jubens.R;
import com.yy.comm.widget.NoScrollViewPager;

public class TabPagerBinding11 extends TabPagerBinding10 {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;
    public final LinearLayout root;

    public TabPagerBinding11(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root at 0, the tabs at 1 and the pager at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private TabPagerBinding11(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The tab layout and pager are passed to the parent in slot order, matching the ids in the
        // static block.
        super(bindingComponent, view, 0, (TabLayout) bindings[1], (NoScrollViewPager) bindings[2]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Stores this binding on the root view under the dataBinding tag id.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }
}
