/*
 * Binds a tab screen made of a TabLayout, a pager and an included header layout with its own
 * binding. The constructor maps the views, links the header as a contained binding and invalidates
 * both bindings. executeBindings() clears this binding's flags and then runs the header's pending
 * bindings. hasPendingBindings() reports true while either binding has work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.jubens.R;
import com.yy.comm.widget.NoScrollViewPager;

import app.binding.common.HeaderViewBinding;

public class TabPagerBinding13 extends TabPagerBinding12 {
    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    public final HeaderViewBinding headerBinding;
    public long mDirtyFlags = -1;
    public final RelativeLayout rootLayout;

    public TabPagerBinding13(DataBindingComponent bindingComponent, View view) {
        // Four slots are requested. sIncludes places the header include at slot 1, so that slot
        // holds the header's binding, while slots 2 and 3 are the tab layout and the pager.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private TabPagerBinding13(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0, (TabLayout) mapBindings[2], (NoScrollViewPager) mapBindings[3]);

        HeaderViewBinding headerViewBinding = (HeaderViewBinding) mapBindings[1];
        this.headerBinding = headerViewBinding;
        // link the included header binding back to this one
        if (headerViewBinding != null) {
            setContainedBinding(headerViewBinding);
        }

        RelativeLayout relativeLayout = (RelativeLayout) mapBindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        IncludedLayouts eVar = new IncludedLayouts(4);
        sIncludes = eVar;
        // Declares that the root in slot 0 contains one header_view include, whose binding fills
        // slot 1.
        eVar.setIncludes(0, new String[]{"header_view"}, new int[]{1}, new int[]{R.layout.header_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tab_layout, 2);
        sparseIntArray.put(R.id.view_pager, 3);
    }

    @Override
    public void executeBindings() {
        // Flags are cleared under the lock because invalidateAll() may set them from another thread.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Refreshes the header in the same pass, after this binding's own flags are reset.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding is clean, so work still queued in the header also counts
        // as pending.
        if(headerBinding.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Invalidating the header keeps a full refresh of this screen from skipping the included
        // header.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
