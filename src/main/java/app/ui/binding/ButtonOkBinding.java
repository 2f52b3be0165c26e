/*
 * Concrete binding for a layout with a LinearLayout root and one button, btn_ok, with no binding
 * expressions to evaluate. The public constructor has the library collect the views into an array.
 * The private one hands the button to the parent and keeps the root. dirtyFlags only records
 * whether a rebind is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class ButtonOkBinding extends ConfirmButtonBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    @NonNull
    public final LinearLayout rootView;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.btn_ok, 1);
    }

    public ButtonOkBinding(DataBindingComponent bindingComponent, View root) {
        // Asks the library for a two-slot array: slot 1 is btn_ok, as mapped in viewIds, and slot
        // 0 holds the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private ButtonOkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1]);
        rootView = (LinearLayout) bindings[0];
        rootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and queues a pass. Since nothing is bound, executeBindings only
        // clears the flag.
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
