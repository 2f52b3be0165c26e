/*
 * Binds a panel with a title, close button and SeekBar, wiring the three views into the parent
 * from one mapBindings walk of the root. Nothing is observed, so the dirty flag is the only state:
 * invalidateAll sets it and requests a rebind, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class SeekBarPanelBinding extends PlayerControlBinding {

    /**
     * Three ids fill slots 1 to 3, and slot 0 is the RelativeLayout root, so mapBindings needs 4
     * slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.text_title, 1);
        viewIds.put(R.id.image_close, 2);
        viewIds.put(R.id.seek_bar, 3);
    }

    public SeekBarPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private SeekBarPanelBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // No observed fields. The views follow the parent's order: close button from slot 2,
        // SeekBar from slot 3, title from slot 1.
        super(bindingComponent, root, 0
                , (ImageButton) objects[2]
                , (SeekBar) objects[3]
                , (TextView) objects[1]
        );
        this.rootLayout = (RelativeLayout) objects[0];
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
        // No field is registered, given the zero count passed to the parent, so there is never a
        // change to report.
        return false;
    }

}
