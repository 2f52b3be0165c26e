/*
 * Binds a layout with a LinearLayout root and five id-matched views: two LinearLayouts, an
 * ImageView, a TextView and a RecyclerView. mapBindings fills six slots, the private constructor
 * casts them into the superclass and rootLayout, then tags the root and calls invalidateAll.
 * invalidateAll, hasPendingBindings and executeBindings coordinate only through mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

public class GlobeVarBinding extends LinearRecyclerBinding {
    @NonNull
    public final LinearLayout rootLayout;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // The root takes slot 0, so these five ids use slots 1 to 5 and the array has 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_role, 1);
        sViewsWithIds.put(R.id.image_globe_var_more, 2);
        sViewsWithIds.put(R.id.layout_globe_var, 3);
        sViewsWithIds.put(R.id.text_var_title, 4);
        sViewsWithIds.put(R.id.recycler_view_globe_var, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty before asking for a rebind, so hasPendingBindings is already
            // true when the request is queued.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public GlobeVarBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private GlobeVarBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 3 and 1 are both LinearLayouts, so swapping them here would not throw but would
        // pass the wrong layout to the superclass.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[1],
                (RecyclerView) bindings[5], (TextView) bindings[4]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object)null);

        // Registers this binding on the root view under the library's dataBinding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole rebind, because the layout has no bound expressions.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false because nothing observable is registered with a local field count of 0.
        return false;
    }
}
