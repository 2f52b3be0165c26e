/*
 * Concrete data binding for a swipeable selectable row with a checkbox, a delete image and a
 * ViewStub whose content is inflated later. The root SwipeLayout is itself one of the views passed
 * to the superclass, so there is no separate root field. Because the stub may hold its own binding
 * once inflated, executeBindings forwards each pass to it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.jubens.R;
import com.yy.comm.tangram.widgets.SquareImageView;
import com.yy.comm.widget.SwipeLayout;

/**
 * Binding whose root is a SwipeLayout and which holds a ViewStub wrapped in a ViewStubProxy.
 */
public class SelectableItemBindingImpl extends ItemCheckBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.view_stub, 2);
        sViewsWithIds.put(R.id.btn_del, 3);
    }

    public SelectableItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private SelectableItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        // The stub is wrapped in a ViewStubProxy so its content and binding can be reached after
        // inflation. The delete image is slot 3 but leads the arguments, which follow ID-name
        // order.
        super(bindingComponent, view, 0, (SquareImageView) boundViews[3], (CheckBox) boundViews[1], (SwipeLayout) boundViews[0], new ViewStubProxy((ViewStub) boundViews[2]));
        this.mDirtyFlags = -1;
        this.swipeLayout.setTag(null);
        // the stub proxy reports back to this binding once inflated
        this.item.setContainingBinding(this);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Null until the stub has been inflated and has produced a binding; forwarding after that
        // keeps the nested layout in step with this one.
        ViewDataBinding viewDataBinding = this.item.getBinding();
        if (viewDataBinding != null) {
            executeBindingsOn(viewDataBinding);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
