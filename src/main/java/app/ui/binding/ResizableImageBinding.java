/*
 * Binds a FrameLayout holding a ResizableImageView and a name text view, with no variables to
 * bind. The public constructor gathers both views by id, and the private one passes them to the
 * superclass, keeps the frame as imageRoot and calls invalidateAll(); executeBindings() then just
 * zeroes the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jubens.R;
import com.yy.comm.tangram.widgets.ResizableImageView;

public class ResizableImageBinding extends ResizableImageTextBinding {


    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image, 1);
        viewsWithIds.put(R.id.text_name, 2);
    }

    // views
    public final FrameLayout imageRoot;

    /**
     * All bits set at start, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long dirtyFlags = -1;

    public ResizableImageBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the frame at 0, image at 1 and text_name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private ResizableImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are registered, which is why
        // onFieldChange() returns false.
        super(bindingComponent, root, 0
                , (ResizableImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.imageRoot = (FrameLayout) bindings[0];
        this.imageRoot.setTag(null);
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
            this.dirtyFlags = 1;
        }
        // Schedules a rebind through the library; the flag set just before keeps
        // hasPendingBindings() true until it runs.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
