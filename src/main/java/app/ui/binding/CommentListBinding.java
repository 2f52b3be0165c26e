/*
 * Binds a layout whose root RelativeLayout holds a background image, a RecyclerView, a
 * send-comment text view and an included header layout. It has no bound expressions and no
 * observed model. Its only work is keeping its own dirty flag and forwarding rebinds, pending
 * checks and invalidation to the nested HeaderViewBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;
import com.yy.comm.widget.TextViewDrawable;

import app.binding.common.HeaderViewBinding;

public class CommentListBinding extends RecyclerTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final HeaderViewBinding mContainedBinding;
    public final RelativeLayout mboundView0;

    static {
        // There are five view slots, matching the count given to mapBindings. The root is at 0,
        // the header is included into the root (setIncludes(0, ...)) at slot 1, and the id-only
        // views are at 2 to 4.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"header_view"}, new int[]{1}, new int[]{R.layout.header_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_bg, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.text_send_comment, 4);
    }

    public CommentListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private CommentListBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 0 declares no observable fields, which is why onFieldChange below always returns
        // false.
        super(bindingComponent, view, 0, (ImageView) objArr[2], (RecyclerView) objArr[3], (TextViewDrawable) objArr[4]);
        this.mDirtyFlags = -1;
        HeaderViewBinding headerViewBinding = (HeaderViewBinding) objArr[1];
        this.mContainedBinding = headerViewBinding;
        setContainedBinding(headerViewBinding);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // There is nothing of its own to bind, so the nested header binding is executed and its
        // pending changes are applied in the same pass.
        executeBindingsOn(this.mContainedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean outer flag is not enough, because pending work in the included header still
        // counts.
        if (this.mContainedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Invalidating the header as well makes a full rebind refresh both layouts.
        this.mContainedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
