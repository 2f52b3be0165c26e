/*
 * Binds a date-and-time wheel layout. The public constructor walks the root view once with
 * mapBindings, and the private one casts the found views into the parent's fields and tags the
 * root with this binding. No binding expressions are observed, so executeBindings only clears the
 * dirty flag. The flag stays nonzero from construction until the first executeBindings run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.wheelView.WheelView;

public class DatePickerBinding extends DateWheelBinding {

    /**
     * Maps each child view id to its slot in the array that mapBindings returns. Slot 0 is the
     * root and is not listed, so these seven ids need an array of 8 slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.tv_cancel, 1);
        viewIds.put(R.id.text_title, 2);
        viewIds.put(R.id.tv_confirm, 3);
        viewIds.put(R.id.picker_year, 4);
        viewIds.put(R.id.picker_month, 5);
        viewIds.put(R.id.picker_day, 6);
        viewIds.put(R.id.picker_hour, 7);
    }

    public DatePickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private DatePickerBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Zero observed fields. The views go in the parent constructor's parameter order, not slot
        // order: for example, slot 6 (picker_day) is passed before slot 4 (picker_year).
        super(bindingComponent, root, 0
                , (WheelView) objects[6]
                , (WheelView) objects[7]
                , (WheelView) objects[5]
                , (WheelView) objects[4]
                , (TextView) objects[2]
                , (TextView) objects[1]
                , (TextView) objects[3]
        );
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
