/*
 * Binds a LinearLayout root holding an image and a text_times text view, with no data variables.
 * The public constructor finds the two views, and the private one hands them to the superclass and
 * marks the binding dirty; executeBindings() only resets that mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jubens.R;

public class ImageTimesBinding extends ImageTextBinding3 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    /**
     * Starts at -1, so the binding reports pending work until executeBindings() runs.
     */
    public long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.image, 1);
        viewsWithIds.put(R.id.text_times, 2);
    }

    public ImageTimesBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: slot 0 for the root, then image at 1 and text_times at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private ImageTimesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings2) {
        super(bindingComponent, root, 0, (ImageView) bindings2[1], (TextView) bindings2[2]);
        this.rootLayout = (LinearLayout) bindings2[0];
        // Removes the tag mapBindings used, then stores this binding under R.id.dataBinding on the
        // root so DataBindingUtil.getBinding(root) can return it.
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
        // Reads the flag inside the lock so it sees the latest write from executeBindings() or invalidateAll().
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
        // Asks the library to schedule a rebind; setting the flag first keeps hasPendingBindings()
        // true until that runs.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
