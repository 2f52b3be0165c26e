/*
 * Binds an image-and-two-texts layout that has no variables. The constructor finds the views
 * through a four-slot map and hands them to the parent. executeBindings has nothing to set, so it
 * only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class ImageTextCardBinding extends AbstractItemBinding {
    /**
     * Slots 1 to 3 come from layout ids, and slot 0 holds the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final RelativeLayout rootLayout;
    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.text_name, 2);
        sViewsWithIds.put(R.id.text_desc, 3);
    }

    public ImageTextCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ImageTextCardBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The parent takes text_desc in slot 3 before text_name in slot 2, so the slots are passed
        // out of numeric order.
        super(bindingComponent, view, 0, (ImageView) objArr[1], (TextView) objArr[3], (TextView) objArr[2]);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views are bound here, so a pass only marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from the constructor's invalidateAll until the first executeBindings
            // pass.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
