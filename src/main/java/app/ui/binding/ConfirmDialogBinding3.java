/*
 * Binds a confirmation dialog laid out in a card. The public constructor maps the tree into 6
 * slots, and the private one passes the two buttons, the number field and two text views to the
 * superclass, keeps the card root, then marks the binding dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

/**
 * This layout has no bound variables. The views are exposed through the superclass, and executeBindings() only
 * clears the flags.
 */
public class ConfirmDialogBinding3 extends FormDialogBinding {
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    public final CardView cardRoot;
    public long mDirtyFlags = -1;

    static {
        // The ids map to slots 1 to 5, and the card root takes slot 0, giving the 6 slots passed
        // to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.text_title, 1);
        VIEWS_WITH_IDS.put(R.id.text_desc, 2);
        VIEWS_WITH_IDS.put(R.id.edit_num, 3);
        VIEWS_WITH_IDS.put(R.id.btn_cancel, 4);
        VIEWS_WITH_IDS.put(R.id.btn_ok, 5);
    }

    public ConfirmDialogBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEWS_WITH_IDS));
    }

    private ConfirmDialogBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the cancel button, ok button, number field, description and title
        // in that order, each read from its slot.
        super(bindingComponent, view, 0, (Button) bindings[4],
                (Button) bindings[5],
                (EditText) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
            // Any non-zero value would do, because only zero versus non-zero is ever checked.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, since 0 was passed to the superclass as the observed-field count.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
