/*
 * Binds a LinearLayout-rooted layout with an avatar, two text views, a RecyclerView and an
 * included header_view layout that has its own binding. Each lifecycle call is passed on to the
 * header: invalidateAll() invalidates it too, hasPendingBindings() also asks it, and
 * executeBindings() runs its pending work after clearing this binding's flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.common.HeaderViewBinding;
import com.jubens.R;
import com.yy.comm.widget.BorderImageView;

public class HeaderRecyclerBinding extends BorderListBinding {

    /**
     * Six entries, one per slot that mapBindings fills, matching the 6 passed to mapBindings
     * below.
     */
    public static final ViewDataBinding.IncludedLayouts includes =
            new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewsWithIds;

    static {
        // Inside the view in slot 0, the include of layout header_view goes to slot 1, where
        // mapBindings stores its binding rather than a view.
        includes.setIncludes(0, new String[]{"header_view"}, new int[]{1}, new int[]{R.layout.header_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image_avatar, 2);
        viewsWithIds.put(R.id.text_name, 3);
        viewsWithIds.put(R.id.text_num, 4);
        viewsWithIds.put(R.id.recycler_view, 5);
    }

    // views
    public final HeaderViewBinding header;
    public final LinearLayout rootLayout;

    /**
     * Set to 1 by invalidateAll() and to 0 by executeBindings(); it covers only this binding, and
     * the header keeps its own state.
     */
    public long dirtyFlags = -1;

    public HeaderRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private HeaderRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BorderImageView) bindings[2]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // The header is wired back to this binding before invalidateAll() runs, so the header is linked when
        // invalidateAll() reaches it.
        this.header = (HeaderViewBinding) bindings[1];
        if (header != null) {
            // the included header binding refers back to this binding
            setContainedBinding(header);
        }

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field is assigned, because invalidateAll() also touches the header.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The header is run after this binding's flag is cleared, so its views update in the same
        // pass.
        executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so a rebind is not skipped while only
        // the header is dirty.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
