/*
 * Ties a bottom bar layout (a background image, a list, a bar container and three buttons) to the
 * data binding lifecycle without writing any values into it. The public constructor maps the
 * inflated tree into a seven-slot array. The private constructor gives slots 1 to 6 to the
 * superclass, keeps slot 0 as the root, and ends with invalidateAll(), which sets the flag and
 * schedules a rebind. executeBindings() only zeroes the flag, so hasPendingBindings() turns false
 * after the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

/**
 * This binding has no variables, so the only dirty bit is 1, set by invalidateAll(). The views are exposed for
 * code to drive directly.
 */
public class HomeBottomBarBinding extends PanelBinding {

    /**
     * Maps layout ids to binding-array slots. The static block fills it, and it must be complete
     * before any constructor passes it to mapBindings.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public HomeBottomBarBinding(DataBindingComponent bindingComponent, View view) {
        // The array size 7 covers slot 0 for the root plus slots 1 to 6 taken from
        // SPARSE_VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, (ViewDataBinding.IncludedLayouts) null,
                SPARSE_VIEW_IDS));
    }

    private HomeBottomBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super( bindingComponent, view, 0, (Button) bindings[6], (ImageButton) bindings[4], (ImageButton) bindings[5], (ImageView) bindings[1], (LinearLayout) bindings[3], (RecyclerView) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this binding on the root view lets code look the binding up again from that
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing is all a pass does here, since no view takes a bound value.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can mark the binding dirty or
        // trigger a rebind.
        return false;
    }

    static {
        SPARSE_VIEW_IDS.put(R.id.image_bg, 1);
        SPARSE_VIEW_IDS.put(R.id.recycler_view, 2);
        SPARSE_VIEW_IDS.put(R.id.layout_bottom_bar, 3);
        SPARSE_VIEW_IDS.put(R.id.btn_home, 4);
        SPARSE_VIEW_IDS.put(R.id.btn_piaogen, 5);
        SPARSE_VIEW_IDS.put(R.id.btn_fupang, 6);
    }
}
