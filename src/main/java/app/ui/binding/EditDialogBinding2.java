/*
 * Concrete binding for a card-shaped edit dialog holding one text field plus cancel and OK labels.
 * It finds the views by ID, passes them to the parent binding and marks the root with itself. No
 * data is bound, so a rebind only resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import androidx.databinding.DataBindingComponent;

public class EditDialogBinding2 extends EditFieldsBinding {

    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final CardView mboundView0;
    public long mDirtyFlags;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.edit, 1);
        sViewsWithIds.put(R.id.text_cancel, 2);
        sViewsWithIds.put(R.id.text_ok, 3);
    }

    public EditDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root card at 0 from its binding tag, then edit, text_cancel and text_ok
        // at 1 to 3, which the private constructor hands to the parent in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private EditDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (EditText) objects[1], (TextView) objects[2], (TextView) objects[3]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (CardView) objects[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit signals a pending rebind; hasPendingBindings reports true until
            // executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
