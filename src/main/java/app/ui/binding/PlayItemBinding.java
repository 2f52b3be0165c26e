/*
 * Binds a layout whose root LinearLayout holds two ImageViews (image and image_play) and the
 * text_desc text; these go to the superclass. No data is bound, so the dirty flag only tracks
 * whether a pass is pending between invalidateAll and executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import androidx.databinding.DataBindingComponent;

public class PlayItemBinding extends TwoImageItemBinding {

    public final LinearLayout mRootView;

    public long mDirtyFlags = -1;

    public PlayItemBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: root at 0, then image 1, image_play 2 and text_desc 3, as sViewsWithIds maps
        // them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private PlayItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The views go to the superclass in slot order 1, 2, 3, and the 0 means no observed
        // fields.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        mRootView = (LinearLayout) bindings[0];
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
      synchronized (this) {
        // Nothing is pushed to the views; clearing the flag makes hasPendingBindings report false
        // afterwards.
        mDirtyFlags = 0;
      }
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.image_play, 2);
        sViewsWithIds.put(R.id.text_desc, 3);
    }

}
