/*
 * Binds a row made of a name label and a checkbox inside a linear root, with no data variables.
 * The public constructor maps the tree into three slots, and the private one hands the two views
 * to the parent and keeps the root. invalidateAll then marks the binding dirty and requests a
 * rebind pass, whose executeBindings only resets dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class CheckableNameBinding extends CheckItemBinding4 {
    public static final SparseIntArray sViewsWithIds;

    static {
        // text_name gets slot 1 and checkbox slot 2; slot 0 is the root, which is why mapBindings
        // is asked for 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_name, 1);
        sViewsWithIds.put(R.id.checkbox, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public CheckableNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CheckableNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the id names alphabetically, so the checkbox (slot 2) comes before the
        // label (slot 1).
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
        // The constructor registers zero observables, so there is no field to react to and every
        // change report is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
