/*
 * Binds a list screen with a background image, a pull-to-refresh container around a RecyclerView
 * and an included header layout. Nothing is observed here, so this binding's own dirty flag only
 * records a pending rebind. executeBindings, invalidateAll and hasPendingBindings each also
 * forward to the header binding, so the two stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.common.HeaderViewBinding;

import com.jubens.R;

public class SwipeListBinding extends SwipeRefreshListBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public final RelativeLayout rootLayout;
    public final LinearLayout contentLayout;
    public final HeaderViewBinding headerBinding;
    public long dirtyFlags = -1L;

    static {
        // Six slots. The header_view layout included in contentLayout, the view at slot 1, has its
        // binding placed at slot 2.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(1,
                new String[]{"header_view"},
                new int[]{2},
                new int[]{R.layout.header_view});
        // The image, refresh layout and list fill slots 3 to 5; slots 0 and 1 are filled from the
        // root and from contentLayout's binding tags.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.image_bg, 3);
        viewIds.put(R.id.swipe_refresh_layout, 4);
        viewIds.put(R.id.recycler_view, 5);
    }

    public SwipeListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private SwipeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: image from slot 3, list from slot 5, refresh layout
        // from slot 4.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[5]
                , (SwipeRefreshLayout) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.headerBinding = (HeaderViewBinding) bindings[2];
        // Makes the header a child of this binding, so the header's rebind requests go through
        // this one.
        setContainedBinding(this.headerBinding);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending header counts as pending here even when this binding's own flag is clear.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
