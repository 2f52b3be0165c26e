/*
 * Binds a screen with a search bar, a tab layout, a NoScrollViewPager and a background image, all
 * handed to MainTabsBinding. It also keeps a RelativeLayout root, a LinearLayout container and the
 * binding of a header_view layout included inside that container. The header has its own binding,
 * so invalidateAll invalidates it, hasPendingBindings also asks it, and executeBindings runs it
 * after clearing this binding's own flag. Nothing is observed, so onFieldChange always returns
 * false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.jubens.R;
import com.yy.comm.widget.NoScrollViewPager;
import com.yy.comm.widget.SearchBar;

import app.binding.common.HeaderViewBinding;

public class TabbedSearchBinding extends MainTabsBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;
    public final LinearLayout headerContainer;
    public final HeaderViewBinding headerView;

    public TabbedSearchBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root at 0, the header container at 1, the included header binding at 2
        // and the id-mapped views at 3 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, sViewsWithIds));
    }

    private TabbedSearchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[3], (SearchBar) bindings[4], (TabLayout) bindings[5], (NoScrollViewPager) bindings[6]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerContainer = (LinearLayout) bindings[1];
        this.headerContainer.setTag(null);
        this.headerView = (HeaderViewBinding) bindings[2];
        // Registers the included header as a child binding of this one.
        if (this.headerView != null) {
            setContainedBinding(this.headerView);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the header has unapplied changes, even when this binding's
        // own flag is clear.
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // A full refresh also invalidates the included header, so both are rebound on the next
        // pass.
        this.headerView.invalidateAll();
        requestRebind();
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
        // Applies the header's pending bindings as part of this pass.
        executeBindingsOn(this.headerView);
    }

    static {
        ViewDataBinding.IncludedLayouts eVar = new ViewDataBinding.IncludedLayouts(7);
        includes = eVar;
        // The container in slot 1 includes one header_view layout, and its binding goes to slot 2.
        eVar.setIncludes(1, new String[]{"header_view"}, new int[]{2}, new int[]{R.layout.header_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_bg, 3);
        sViewsWithIds.put(R.id.search_bar, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
}
