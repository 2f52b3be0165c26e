/*
 * Concrete binding for a list dialog with a title, close icon, content area, size-limited list,
 * confirm button and empty-state label. No expressions are bound, so it only resolves those views
 * and hands them to ListPanelBinding3. The dirty flag lets hasPendingBindings report a rebind
 * request until executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.MaxLimitRecyclerView;

public class ListDialogBinding2 extends ListPanelBinding3 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final LinearLayout layoutRoot;

    static {
        // Slots 1 to 6 come from these ids and slot 0 is the tagged root, so mapBindings below
        // asks for seven slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.image_close, 2);
        sViewsWithIds.put(R.id.layout_content, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.btn_ok, 5);
        sViewsWithIds.put(R.id.layout_empty, 6);
    }

    public ListDialogBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private ListDialogBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots are reordered for the superclass: button (5), close image (2), content (3),
        // empty label (6), list (4), title (1).
        super(bindingComponent, view, 0, (Button) bindings[5], (ImageView) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[6], (MaxLimitRecyclerView) bindings[4], (TextView) bindings[1]);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever handled.
        return false;
    }
}
