/*
 * Binds a layout of one PAG animation view inside a root LinearLayout, with no model. Views are
 * mapped by id, handed to the parent, and the binding is marked dirty. Rebinding only clears the
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import org.libpag.PAGView;

public class PagViewBinding2 extends PagViewBinding {

    /**
     * Only pag_view is mapped, to slot 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pag_view, 1);
    }

    public long mDirtyFlags = -1L;

    public PagViewBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        // Length 2 puts the root at slot 0 and the PAG view at slot 1.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private PagViewBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The animation view is passed before the root layout, as the parent expects.
        super(component, root, 0, (PAGView) bindings[1], (LinearLayout) bindings[0]);
        this.layoutRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {  return false;  }

    @Override
    public void executeBindings() {
        // Sets no view state; it only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
