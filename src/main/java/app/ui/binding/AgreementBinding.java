/*
 * Binds an agreement-style layout of eleven views with no model of its own. The constructor maps
 * the views, ties the ViewStub proxy to this binding and marks everything dirty. executeBindings
 * then only clears that mark and runs the bindings of whatever layout the stub has inflated. A
 * single dirty bit, guarded by this object's lock, is the only state, so hasPendingBindings stays
 * true from construction until the first executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.jubens.R;
import com.yy.comm.widget.ButtonDrawable;

public class AgreementBinding extends ToolbarBinding {
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings fills; slot 0 is
     * left for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public AgreementBinding(DataBindingComponent bindingComponent, View view) {
        // Eleven slots: the root at 0 plus the ten ids in sViewsWithIds at 1 to 10.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    // Views of the layout, indexed as mapped by mapBindings
    private AgreementBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts go by slot, so each index here must match the number the static block gives that
        // view id, or inflation fails with a ClassCastException.
        super(bindingComponent, view, 0, (ButtonDrawable) bindings[9], (ButtonDrawable) bindings[10], (Toolbar) bindings[3], (LinearLayout) bindings[2], (ImageView) bindings[1], (LinearLayout) bindings[8], (ProgressBar) bindings[4], (TextView) bindings[5], (TextView) bindings[6], new ViewStubProxy((ViewStub) bindings[7]));
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        // Links the stub to this binding so a layout it inflates later is bound as part of it.
        this.viewStub.setContainingBinding(this);
        // Lets the library find this binding again from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding viewDataBinding = this.viewStub.getBinding();
        // getBinding stays null until the stub is inflated, so nothing runs before then.
        if (viewDataBinding != null) {
            viewDataBinding.executePendingBindings();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change can mark this binding dirty.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_bg, 1);
        sViewsWithIds.put(R.id.header_view, 2);
        sViewsWithIds.put(R.id.header_bar, 3);
        sViewsWithIds.put(R.id.title_loading_bar, 4);
        sViewsWithIds.put(R.id.tv_header_title, 5);
        sViewsWithIds.put(R.id.tv_right_btn, 6);
        sViewsWithIds.put(R.id.view_stub, 7);
        sViewsWithIds.put(R.id.layout_op_btn, 8);
        sViewsWithIds.put(R.id.btn_agree, 9);
        sViewsWithIds.put(R.id.btn_refuse, 10);
    }
}
