/*
 * Binds a dialog layout whose root LinearLayout holds the text_desc text, a MaxLimitRecyclerView
 * and the btn_ok button. These are passed to the superclass, and this class only runs the empty
 * dirty-flag cycle: invalidateAll marks a pass pending, and executeBindings clears the flag
 * without pushing any values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.MaxLimitRecyclerView;

import androidx.databinding.DataBindingComponent;

public class DescRecyclerBinding extends MaxListDialogBinding {

    public final LinearLayout mRootView;

    public long mDirtyFlags = -1;

    public DescRecyclerBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: root at 0, then text_desc 1, recycler_view 2 and btn_ok 3, as sViewsWithIds
        // maps them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private DescRecyclerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the views in a different order from their slots: the button from
        // slot 3 first, then the list from 2, then the text from 1.
        super(bindingComponent, view, 0, (Button) bindings[3], (MaxLimitRecyclerView) bindings[2], (TextView) bindings[1]);
        mRootView = (LinearLayout) bindings[0];
        mRootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_desc, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.btn_ok, 3);
    }

}
