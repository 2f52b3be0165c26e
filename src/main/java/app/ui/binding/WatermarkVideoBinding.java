/*
 * Binds a video layout with a video player view and an outlined text shown over it, with no data
 * or listeners to apply. The constructor maps the views, tags the root FrameLayout with the
 * binding and invalidates. executeBindings() only resets the dirty value that invalidateAll() set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.StrokeTextView;

import xyz.doikki.videoplayer.player.VideoView;

public class WatermarkVideoBinding extends VideoPlayBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final FrameLayout rootLayout;

    public WatermarkVideoBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots are requested: slot 0 is the root, slot 1 is video_view and slot 2 is
        // text_water_mask.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private WatermarkVideoBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // The text view from slot 2 is passed before the video view from slot 1, following the
        // base class parameter order.
        super(bindingComponent, view, 0, (StrokeTextView) mapBindings[2], (VideoView) mapBindings[1]);

        FrameLayout frameLayout = (FrameLayout) mapBindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.video_view, 1);
        sparseIntArray.put(R.id.text_water_mask, 2);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked read matching writes in invalidateAll() and executeBindings().
        synchronized (this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }
}
