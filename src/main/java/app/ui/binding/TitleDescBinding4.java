/*
 * Binds a title and a description text inside a LinearLayout root. Both TextViews are found by ID
 * and given to the parent. The binding holds no variables, so onFieldChange ignores every change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import androidx.databinding.DataBindingComponent;

public class TitleDescBinding4 extends LabelValueBinding {

    /**
     * Slots 1 and 2 hold the title and the description; the root fills slot 0, giving the three
     * slots requested below.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.text_title, 1);
        viewIdIndex.put(R.id.text_desc, 2);
    }

    // views
    public final android.widget.LinearLayout root;

    // runtime
    public long dirtyFlags = -1L;

    public TitleDescBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdIndex));
    }

    private TitleDescBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The description (slot 2) is passed before the title (slot 1). Both are TextViews, so
        // reversing them would raise no error but would bind each to the other's parameter.
        super(bindingComponent, view, 0,
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1]);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        // root
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
