/*
 * Binds a single resizable image inside a LinearLayout root. mapBindings finds the image by ID,
 * the parent constructor receives it and this class keeps the root. No variable is observed, so a
 * rebind only resets dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import androidx.databinding.DataBindingComponent;

public class ResizableImageBinding3 extends ResizableImageBinding2 {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        // The image takes slot 1, so mapBindings needs two slots, with the root in slot 0.
        viewIdIndex.put(R.id.image, 1);
    }

    // views
    public final android.widget.LinearLayout root;

    // runtime
    public long dirtyFlags = -1L;

    public ResizableImageBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdIndex));
    }

    private ResizableImageBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (com.yy.comm.tangram.widgets.ResizableImageView) bindings[1]);
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag removes the layout marker that mapBindings read.
        this.root.setTag(null);
        // root
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
