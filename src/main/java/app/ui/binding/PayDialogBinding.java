/*
 * Binds a payment dialog with a title, a close image, a price text, a QR image and a pay button,
 * and no data variables. The public constructor maps the inflated tree into six slots, and the
 * private one casts them into the parent's fields and the root. dirtyFlags then tracks whether a
 * rebind is pending until executeBindings resets it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class PayDialogBinding extends ScanQrDialogBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 holds the root, so the ids take 1 to 5 and the array has 6 entries; a slot index
        // at or beyond that count would fall outside the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.image_close, 2);
        sViewsWithIds.put(R.id.text_price, 3);
        sViewsWithIds.put(R.id.image_qr, 4);
        sViewsWithIds.put(R.id.btn_pay, 5);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public PayDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PayDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the id names alphabetically: btn_pay 5, image_close 2, image_qr 4,
        // text_price 3, text_title 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No variables are bound, so clearing the flags is the whole pass and no view changes.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
