/*
 * Binds a layout holding a Banner and a close ImageView, passing both to the BannerBinding
 * constructor after mapBindings has located them by id. The root is tagged with this binding and
 * then marked dirty with invalidateAll. Nothing is bound, so executeBindings only resets
 * mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import androidx.databinding.DataBindingComponent;

public class BannerDialogBinding extends BannerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.image_close, 2);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public BannerDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 3 covers slot 0 plus the two id slots (1 and 2) in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private BannerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the super order matches slot order: banner (1) first, then image_close (2).
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True for any nonzero flag, whether the initial all-ones value or 0x1 after invalidateAll;
     * false only after executeBindings has stored 0.
     */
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
