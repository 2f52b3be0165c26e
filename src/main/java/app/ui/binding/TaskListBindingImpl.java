/*
 * Concrete data binding for a task list screen that includes a header layout with its own binding.
 * mapBindings creates the header binding in slot 1 from the include table and fills slots 2 to 4
 * from the ID table. The constructor registers the header as a contained binding, passes the three
 * views to the superclass and keeps the RelativeLayout root. Each invalidate, pending check and
 * rebind pass is forwarded to the header, so both stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.common.HeaderViewBinding;
import com.jubens.R;

public class TaskListBindingImpl extends ListPairBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public final HeaderViewBinding headerView;
    public long mDirtyFlags;
    public final RelativeLayout rootLayout7;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includes = includedLayouts;
        // The include sits inside the root (index 0) and lands in slot 1 as a HeaderViewBinding.
        // Five slots cover the root, the header and the three views with IDs.
        includedLayouts.setIncludes(0, new String[]{"header_view"}, new int[]{1}, new int[]{R.layout.header_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_in, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.recycler_view_task, 4);
    }

    public TaskListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, sViewsWithIds));
    }

    private TaskListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        super(bindingComponent, view, 0, (LinearLayout) boundViews[2], (RecyclerView) boundViews[3], (RecyclerView) boundViews[4]);
        this.mDirtyFlags = -1;
        HeaderViewBinding headerViewBinding = (HeaderViewBinding) boundViews[1];
        this.headerView = headerViewBinding;
        if (headerViewBinding != null) {
            // register this binding as the container of the included header
            setContainedBinding(headerViewBinding);
        }
        RelativeLayout relativeLayout = (RelativeLayout) boundViews[0];
        this.rootLayout7 = relativeLayout;
        relativeLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The header's own pass runs right after this one clears its flag, so a rebind of this
        // screen refreshes the header too.
        executeBindingsOn(this.headerView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the header guards its own state; pending work there
        // counts as pending here.
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
