/*
 * Binds a LinearLayout that holds a TabLayout and a NoScrollViewPager, with no variables. The
 * public constructor finds both by id, and the private one hands them to the superclass, keeps the
 * linear root as tabsRoot, tags the root view and marks the binding dirty; executeBindings() then
 * only clears that mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.jubens.R;
import com.yy.comm.widget.NoScrollViewPager;

public class TabPagerBinding5 extends TabPagerBinding4 {


    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tab_layout, 1);
        viewsWithIds.put(R.id.view_pager, 2);
    }

    // views
    public final LinearLayout tabsRoot;

    /**
     * Starts with all bits set, so a new binding reports pending work until executeBindings() runs.
     */
    public long dirtyFlags = -1;

    public TabPagerBinding5(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the linear root at 0, tab_layout at 1 and view_pager at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private TabPagerBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TabLayout) bindings[1]
                , (NoScrollViewPager) bindings[2]
        );
        this.tabsRoot = (LinearLayout) bindings[0];
        this.tabsRoot.setTag(null);
        // Stored under R.id.dataBinding so DataBindingUtil.getBinding(root) can find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, -1 at creation or 1 after invalidateAll(), counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed fields, so this returns false.
        return false;
    }

}
