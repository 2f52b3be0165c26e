/*
 * Binds a bar layout: a FrameLayout root holding a LinearLayout (root_view), an image, a title
 * text and four control ImageViews (image_last, image_play, image_next, image_close). All the
 * views are handed to the superclass, and no data is bound, so invalidateAll and executeBindings
 * only set and clear a pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import androidx.databinding.DataBindingComponent;

public class PlayerBarBinding extends RatingItemBinding {

    public final FrameLayout mRootView;

    public long mDirtyFlags = -1;

    public PlayerBarBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots: the root at 0 and the seven IDs in sViewsWithIds at 1 to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private PlayerBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass order differs from the slot order: slot 2 (image) comes first, then 7
        // (image_close), 4 (image_last), 6 (image_next), 5 (image_play), 1 (root_view) and 3
        // (text_title). Swapping any two casts would bind the wrong view or throw
        // ClassCastException.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (ImageView) bindings[7], (ImageView) bindings[4],
                (ImageView) bindings[6], (ImageView) bindings[5], (LinearLayout) bindings[1], (TextView) bindings[3]);
        // Slot 0 is the inflated root, apart from the root_view LinearLayout in slot 1.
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
            // The flag is set before requestRebind so the scheduled pass sees it pending.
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
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.image_last, 4);
        sViewsWithIds.put(R.id.image_play, 5);
        sViewsWithIds.put(R.id.image_next, 6);
        sViewsWithIds.put(R.id.image_close, 7);
    }

}
