/*
 * Binds a score item layout: a LinearLayout root with an image inside a layout_image FrameLayout,
 * name and score texts, and a text_status view that is cast to ImageView. The views are handed to
 * the superclass, and no data is bound, so invalidateAll and executeBindings only raise and clear
 * a pending flag.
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

public class ScoreItemBinding extends AvatarCardBinding {

    public final LinearLayout mRootView;

    public long mDirtyFlags = -1;

    public ScoreItemBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root at 0 and the five IDs in sViewsWithIds at 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private ScoreItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass order differs from the slots: image (2), layout_image (1), text_name (5),
        // text_score (4), then text_status (3) as an ImageView. A cast in the wrong position fails
        // when the class is built.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (FrameLayout) bindings[1], (TextView) bindings[5],
                (TextView) bindings[4], (ImageView) bindings[3]);
        // Slot 0 is the root LinearLayout, kept in this class only.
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
            // The flag is set before requestRebind so the scheduled pass sees it.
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
        // No expressions are bound; clearing the flag is all this pass does.
        mDirtyFlags = 0;
      }
    }
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_image, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.text_status, 3);
        sViewsWithIds.put(R.id.text_score, 4);
        sViewsWithIds.put(R.id.text_name, 5);
    }

}
