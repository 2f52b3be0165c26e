/*
 * Binds a LinearLayout root with one image and one text view and no variables. Construction finds
 * both views by id, passes them to the superclass, tags the root and calls invalidateAll();
 * afterwards executeBindings() only clears the dirty flag that hasPendingBindings() tests.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jubens.R;

public class ImageTextBinding4 extends ImageLabelBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    /**
     * Starts at -1, is set to 1 by invalidateAll() and to 0 by executeBindings(); any non-zero
     * value means work is pending.
     */
    public long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.image, 1);
        viewsWithIds.put(R.id.text, 2);
    }

    public ImageTextBinding4(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root and slots 1 and 2 come from viewsWithIds, hence 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private ImageTextBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings2) {
        super(bindingComponent, root, 0, (ImageView) bindings2[1], (TextView) bindings2[2]);
        this.rootLayout = (LinearLayout) bindings2[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here asks for a rebind.
        return false;
    }
}
