/*
 * Binds a picker dialog with a title, a close image, one WheelView and cancel and confirm buttons,
 * all found once by mapBindings and handed to the parent. With no observed data, rebinding only
 * clears the dirty flag. The flag starts at -1, becomes 1 through invalidateAll in the constructor
 * and drops to 0 after the first executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.wheelView.WheelView;

public class WheelPickerBinding2 extends WheelPickerBinding {

    /**
     * Five ids fill slots 1 to 5, and the LinearLayout root takes slot 0, so 6 slots are mapped.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.text_title, 1);
        viewIds.put(R.id.image_close, 2);
        viewIds.put(R.id.picker, 3);
        viewIds.put(R.id.btn_cancel, 4);
        viewIds.put(R.id.btn_ok, 5);
    }

    public WheelPickerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private WheelPickerBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Parent order: btn_cancel from slot 4, btn_ok from slot 5, close image from slot 2, wheel
        // from slot 3, title from slot 1.
        super(bindingComponent, root, 0
                , (Button) objects[4]
                , (Button) objects[5]
                , (ImageView) objects[2]
                , (WheelView) objects[3]
                , (TextView) objects[1]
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
