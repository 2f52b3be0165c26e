/*
 * Binds a script list item layout, locating its button, image, texts and two TextItemViews once
 * and handing them to the parent. With no observed fields or binding expressions, rebinding only
 * clears the dirty flag. hasPendingBindings is therefore true only between invalidateAll and the
 * next executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.TextItemView;

public class ScriptItemBinding2 extends DualItemBinding {

    /**
     * Seven child ids map to slots 1 to 7; slot 0 is the root LinearLayout kept as rootLayout6,
     * hence 8 slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final LinearLayout rootLayout6;
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.tiv_select_script, 1);
        viewIds.put(R.id.layout_script, 2);
        viewIds.put(R.id.image, 3);
        viewIds.put(R.id.text_name, 4);
        viewIds.put(R.id.text_desc, 5);
        viewIds.put(R.id.tiv_time, 6);
        viewIds.put(R.id.btn_ok, 7);
    }

    public ScriptItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private ScriptItemBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Arguments follow the parent constructor's order: the button at slot 7 comes first, and
        // the two TextItemViews at slots 1 and 6 come last.
        super(bindingComponent, root, 0
                , (Button) objects[7]
                , (ImageView) objects[3]
                , (RelativeLayout) objects[2]
                , (TextView) objects[5]
                , (TextView) objects[4]
                , (TextItemView) objects[1]
                , (TextItemView) objects[6]
        );
        rootLayout6 = (LinearLayout) objects[0];
        rootLayout6.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            // Assigned 1 rather than OR-ed; any nonzero value means the next executeBindings still
            // has work to do.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
