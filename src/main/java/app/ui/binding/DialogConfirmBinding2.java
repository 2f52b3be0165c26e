/*
 * Binds a confirmation dialog whose root is a CardView. Five views found by id go to
 * TwoButtonBinding and the card is kept here. No expressions are bound, so the only state is a
 * dirty flag: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class DialogConfirmBinding2 extends TwoButtonBinding  {

    public long dirtyFlags = -1L;

    public final CardView cardRoot;

    /**
     * Five ids in slots 1 to 5 plus the root at 0 make the 6 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.text_desc, 2);
        sViewsWithIds.put(R.id.text_desc2, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
        sViewsWithIds.put(R.id.btn_ok, 5);
    }


    public DialogConfirmBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // bindings holds the views found for sViewsWithIds; index 0 is the root
    private DialogConfirmBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view behind its slot. For example, btn_ok is slot 5, so
        // bindings[5] goes in as a Button. A slot holding a view of another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];

        this.cardRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
        dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero covers both the -1 start value and the 1 set by invalidateAll. The library
            // skips executeBindings when this returns false.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
