/*
 * Concrete binding for a swipeable list item whose root is a SwipeLayout. The item holds a
 * checkbox, a title, a status row with an unread marker and status text, a description and a
 * delete button. It binds no expressions: the views are mapped into an eight-slot array and handed
 * to the parent, and dirtyFlags only records whether a rebind is queued.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.tangram.widgets.SquareImageView;
import com.yy.comm.widget.SwipeLayout;

public class SwipeItemBinding extends SwipeItemBase {

    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.checkbox, 1);
        viewIds.put(R.id.text_title, 2);
        viewIds.put(R.id.layout_status, 3);
        viewIds.put(R.id.view_unread, 4);
        viewIds.put(R.id.text_status, 5);
        viewIds.put(R.id.text_desc, 6);
        viewIds.put(R.id.btn_del, 7);
    }

    public SwipeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private SwipeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. btn_del (slot 7) comes first as a
        // SquareImageView, the SwipeLayout root (slot 0) fourth, and view_unread (slot 4) last as
        // a plain View.
        super(bindingComponent, root, 0, (SquareImageView) bindings[7], (CheckBox) bindings[1], (LinearLayout) bindings[3], (SwipeLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[2], (View) bindings[4]);
        // mboundView0 is an inherited field, so its tag can only be cleared once super has
        // returned.
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0l;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1l;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
