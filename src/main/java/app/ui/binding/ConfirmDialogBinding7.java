/*
 * Binds a confirm dialog layout with a title, two description lines, and cancel and OK buttons.
 * The public constructor maps the five ids and the root LinearLayout into six slots. The private
 * constructor casts them into the superclass's parameters. The dirty-flag methods only track
 * pending rebinds, because the layout declares no variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class ConfirmDialogBinding7 extends TwoButtonBinding2 {
    /**
     * The root takes slot 0, so the ids occupy slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout mboundView0;
    /**
     * Begins as -1, meaning pending, until executeBindings clears it.
     */
    public long mDirtyFlags = -1;


    static {
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.text_desc, 2);
        sViewsWithIds.put(R.id.text_desc2, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
        sViewsWithIds.put(R.id.btn_ok, 5);
    }

    public ConfirmDialogBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ConfirmDialogBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered alphabetically by id name: btn_cancel (4), btn_ok (5), text_desc
        // (2), text_desc2 (3), text_title (1).
        super(bindingComponent, root, 0, (Button) bindings[4], (Button) bindings[5], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag left on the root after mapping.
        this.mboundView0.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and asks for a rebind as soon as construction finishes.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; there is nothing to bind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1 or 1 from invalidateAll, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        // Nothing is observed, so a field change never needs a rebind.
        return false;
    }

}
