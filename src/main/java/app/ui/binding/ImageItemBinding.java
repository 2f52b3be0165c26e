/*
 * Binds a layout whose root FrameLayout holds one ImageView with ID image, passed to the
 * superclass as its only view. No values are bound: invalidateAll marks a pass pending, and
 * executeBindings just clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import androidx.databinding.DataBindingComponent;

public class ImageItemBinding extends IconBinding {

    public final FrameLayout mRootView;

    /**
     * Every bit is set at first, and the constructor's invalidateAll then replaces that with 1.
     */
    public long mDirtyFlags = -1;

    public ImageItemBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root at index 0 and image at index 1, as sViewsWithIds maps it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private ImageItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange has nothing to handle and always
        // returns false.
        super(bindingComponent, view, 0, (ImageView) bindings[1]);
        mRootView = (FrameLayout) bindings[0];
        mRootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind so the scheduled pass sees work pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
      synchronized (this) {
        mDirtyFlags = 0;
      }
    }
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 1);
    }

}
