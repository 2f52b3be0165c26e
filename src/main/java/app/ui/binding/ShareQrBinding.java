/*
 * Binds a share screen with a QR image inside a NestedScrollView, plus an included header_view
 * whose binding this one drives. No model is bound. invalidateAll sets a single dirty bit and
 * invalidates the header, executeBindings clears the bit and runs the header's bindings, and
 * hasPendingBindings is true while either binding still has work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.tangram.widgets.SquareImageView;
import com.yy.comm.widget.TextViewDrawable;

import app.binding.common.HeaderViewBinding;

public class ShareQrBinding extends SquareImageItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final NestedScrollView scrollLayout;
    public final LinearLayout contentLayout;
    public final HeaderViewBinding headerBinding;

    public ShareQrBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots: scroll root 0, content layout 1, header binding 2, and the ids at 3 to 7.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    // Views of the layout, indexed as mapped by mapBindings
    private ShareQrBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class takes the QR image first, then the content layout, the two drawable texts
        // and the store name text, so this order must track the base constructor and not the slot
        // numbers.
        super(bindingComponent, view, 0, (SquareImageView) bindings[5], (LinearLayout) bindings[3], (TextViewDrawable) bindings[6], (TextViewDrawable) bindings[7], (TextView) bindings[4]);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        this.scrollLayout = nestedScrollView;
        nestedScrollView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.contentLayout = linearLayout;
        linearLayout.setTag(null);
        HeaderViewBinding headerViewBinding = (HeaderViewBinding) bindings[2];
        this.headerBinding = headerViewBinding;
        // Registers the header as a child binding so its rebinds stay tied to this one.
        setContainedBinding(headerViewBinding);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // With no expressions here, the only real work is the header's.
        executeBindingsOn(this.headerBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the header guards its own flags.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The header is invalidated first, so the one rebind requested next covers both bindings.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includedLayouts;
        // header_view goes inside the view in slot 1, and its binding goes to slot 2.
        includedLayouts.setIncludes(1, new String[]{"header_view"}, new int[]{2}, new int[]{R.layout.header_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_content, 3);
        sViewsWithIds.put(R.id.text_store_name, 4);
        sViewsWithIds.put(R.id.image_qr, 5);
        sViewsWithIds.put(R.id.text_download, 6);
        sViewsWithIds.put(R.id.text_share_wx, 7);
    }
}
