/*
 * Binds a numbered list item: an image, a stroked number text and a name text under a LinearLayout
 * root. The constructor looks up the three id-tagged views, passes them to StrokeTextItemBinding,
 * tags the root with this binding and marks it dirty. executeBindings only resets the flag, since
 * no data is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.StrokeTextView;

public class NumberedItemBinding extends StrokeTextItemBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 1 to 3 are the image, number and name, and slot 0 is the root, which is why 4
        // slots are requested below.
        VIEW_IDS.put(R.id.image, 1);
        VIEW_IDS.put(R.id.text_num, 2);
        VIEW_IDS.put(R.id.text_name, 3);
    }

    // views
    public final LinearLayout rootLayout;

    public NumberedItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    // maps the views found in the layout to the base binding's fields
    private NumberedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: slot 3 (text_name) is passed before slot
        // 2 (text_num), because the TextView argument comes before the StrokeTextView in this
        // call.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (StrokeTextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. The flag is 1 after construction or invalidateAll
     * and 0 after executeBindings.
     */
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
