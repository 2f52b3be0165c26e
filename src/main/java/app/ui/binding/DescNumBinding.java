/*
 * Binds a layout with a LinearLayout root and three text views but no variables, so its only state
 * is a pending-rebind flag. The public constructor collects the views with mapBindings, and the
 * private one hands them to the superclass and calls invalidateAll(); executeBindings() later just
 * clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jubens.R;

public class DescNumBinding extends GiftTextInfoBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.text_desc, 1);
        viewsWithIds.put(R.id.text_obj, 2);
        viewsWithIds.put(R.id.text_num, 3);
    }

    public DescNumBinding(DataBindingComponent bindingComponent, View root) {
        // Size 4 is the root's slot 0 plus slots 1 to 3 as set in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private DescNumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings2) {
        // Arguments follow the superclass's parameter order, so slot 3 (text_num) is passed before
        // slot 2 (text_obj).
        super(bindingComponent, root, 0, (TextView) bindings2[1], (TextView) bindings2[3], (TextView) bindings2[2]);
        this.rootLayout = (LinearLayout) bindings2[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
