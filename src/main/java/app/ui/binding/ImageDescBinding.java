/*
 * Binds a layout with one image and one description to ImageTextBinding8. mapBindings fills a
 * three-slot array: the LinearLayout root in slot 0 is kept in rootLayout, and image (slot 1) and
 * text_desc (slot 2) go to the base. Construction stores this binding on the root and queues a
 * pass that only resets mDirtyFlags.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import androidx.databinding.DataBindingComponent;

public class ImageDescBinding extends ImageTextBinding8 {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.text_desc, 2);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public ImageDescBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ImageDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared before this binding is stored on the root under the data-binding key.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues the rebind outside the lock, so the lock is held only while the flag is written.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so nothing can
        // mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
