/*
 * Binds a message-type cell with an image, title, description, time label and dot view inside a
 * FrameLayout root, and has no data variables. The views are mapped once through VIEW_IDS and
 * handed to the superclass. invalidateAll marks the binding dirty and schedules a pass, and
 * executeBindings only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class ImageTextBinding6 extends MsgTypeCellBinding {

    /**
     * view_dot sits in slot 5 and is cast to a plain View below, so any view type may be used for
     * it.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.image, 1);
        VIEW_IDS.put(R.id.text_title, 2);
        VIEW_IDS.put(R.id.text_desc, 3);
        VIEW_IDS.put(R.id.text_time, 4);
        VIEW_IDS.put(R.id.view_dot, 5);
    }

    public final FrameLayout mRoot;
    public long mDirtyFlags = -1L;

    public ImageTextBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private ImageTextBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots in the order 1, 3, 4, 2, 5, so title and description are not
        // passed in the order their slots are numbered.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (View) bindings[5]);
        mRoot = (FrameLayout) bindings[0];
        mRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write
            // mDirtyFlags, so a concurrent update is seen whole.
            if (mDirtyFlags != 0L) {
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
            mDirtyFlags = 0L;
        }
    }
}
