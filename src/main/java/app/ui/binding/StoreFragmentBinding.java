/*
 * Binds a scrolling layout whose content includes a header layout that has its own binding. The
 * constructor maps five slots using both the include table and the id table, links the header as a
 * contained binding, and invalidates both. invalidateAll, hasPendingBindings and executeBindings
 * then each pass through to the header, so the parent and the child stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.common.HeaderViewBinding;
import com.jubens.R;

public class StoreFragmentBinding extends ImageRecyclerBinding {
    @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull public final LinearLayout contentLayout;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final HeaderViewBinding headerBinding;

    static {
        // Five slots: 0 is the scroll view root, 1 the content layout, 2 the header binding, and 3
        // and 4 the id-matched image and list. setIncludes states that the view in slot 1 holds an
        // include of header_view, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"header_view"}, new int[]{2}, new int[]{R.layout.header_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_store, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is this binding's own dirty bit, and any nonzero value counts as pending.
            mDirtyFlags = 0x2L;
        }
        // Safe only because the constructor assigns headerBinding before it calls invalidateAll;
        // calling it earlier would dereference a null header.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so when this binding is clean the header's own state decides
        // the answer.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public StoreFragmentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StoreFragmentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (RecyclerView) bindings[4]);

        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag((Object)null);
        // Slot 1 is the view that holds the include, as declared in sIncludes.
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag((Object)null);
        this.headerBinding = (HeaderViewBinding) bindings[2];
        // Records this binding as the header's container, so the header is treated as part of this
        // binding rather than as a separate one.
        this.setContainedBinding(this.headerBinding);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The header is rebound right after this binding clears its flag, so one
        // executePendingBindings call on the parent covers both.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false because no local observable fields exist.
        return false;
    }
}
