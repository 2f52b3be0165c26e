/*
 * Binds a FrameLayout holding a TabLayout and a NoScrollViewPager and passes both views to the
 * parent binding. Nothing is bound to data, so the dirty flag only tracks whether a scheduled
 * rebind has run yet.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.jubens.R;
import com.yy.comm.widget.NoScrollViewPager;
import androidx.databinding.DataBindingComponent;

public class TabPagerBinding3  extends TabViewPagerBinding {

    private final FrameLayout mboundView0;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tab_layout, 1);
        // The tab layout and the pager are found by id in slots 1 and 2; slot 0 is the root.
        sViewIds.put(R.id.view_pager, 2);
    }

    private long mDirtyFlags = -1L;

    public TabPagerBinding3(DataBindingComponent bindingComponent, View root) {
        // 3 numBindings
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
    }

    private TabPagerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TabLayout) bindings[1],
                (NoScrollViewPager) bindings[2]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout tag now that mapBindings has found it.
        this.mboundView0.setTag(null);
        // Lets the library's binding lookup on the root view return this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings, which here only resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // False only once executeBindings has run after the last invalidation.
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

}
