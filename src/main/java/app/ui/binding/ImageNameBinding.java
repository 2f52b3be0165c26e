/*
 * Binds an image, a type icon and cost, flag and name labels inside a FrameLayout root, with no
 * data variables. The views are found once through VIEW_IDS and passed to the superclass.
 * mDirtyFlags is raised by invalidateAll and cleared by executeBindings, which has nothing else to
 * update.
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

public class ImageNameBinding extends IconTextBinding {

    /**
     * The five child ids take slots 1 to 5, and slot 0 holds the root, which is why the array
     * below has size 6.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.image, 1);
        VIEW_IDS.put(R.id.text_name, 2);
        VIEW_IDS.put(R.id.image_type, 3);
        VIEW_IDS.put(R.id.text_cost, 4);
        VIEW_IDS.put(R.id.text_flag, 5);
    }

    public final FrameLayout mRoot;
    public long mDirtyFlags = -1L;

    public ImageNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private ImageNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes these views in slot order 1, 3, 4, 5, 2, not in numeric order, so
        // changing a slot number means changing its matching index here. A view whose type differs
        // from its cast fails with ClassCastException at construction.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2]);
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
