/*
 * Binds a scan screen built around a SurfaceView and a viewfinder view. The surface container, the
 * viewfinder, a tip text, a back image and a photo text are located by ID and passed to the
 * parent, and the RelativeLayout root is kept here. With no observed variables, the bind cycle
 * only sets and clears a dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import androidx.databinding.DataBindingComponent;

public class SurfaceScanBinding extends ScanBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.surface_container, 1);
        viewIdIndex.put(R.id.qrcode_viewfinder, 2);
        viewIdIndex.put(R.id.tv_not_network_tip, 3);
        viewIdIndex.put(R.id.image_back, 4);
        viewIdIndex.put(R.id.text_photo, 5);
    }

    // views
    public final android.widget.RelativeLayout root;

    // runtime
    public long dirtyFlags = -1L;

    public SurfaceScanBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root at 0 and the five IDs above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdIndex));
    }

    private SurfaceScanBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent's order is back image (slot 4), viewfinder (2), surface (1), photo text (5),
        // tip text (3). The two TextViews could be swapped without a cast error, so keep that pair
        // aligned with the parent's parameters.
        super(bindingComponent, view, 0,
                (android.widget.ImageView) bindings[4],
                (com.yy.comm.zxing.view.ViewfinderView) bindings[2],
                (android.view.SurfaceView) bindings[1],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[3]);
        this.root = (android.widget.RelativeLayout) bindings[0];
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
