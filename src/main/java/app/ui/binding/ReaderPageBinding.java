/*
 * Binds a reader page layout with a title bar (close button, title), an options row (full and
 * float buttons), a content frame holding a ZoomRecyclerView, current and total page texts and a
 * StrokeTextView with ID text_water_mask. Every mapped view, the root included, is handed to the
 * superclass. No data is bound, so invalidateAll and executeBindings only set and clear a pending
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.StrokeTextView;
import com.yy.eco.ui.game.widget.ZoomRecyclerView;

import androidx.databinding.DataBindingComponent;

public class ReaderPageBinding extends ZoomGameBinding {

    /**
     * Every bit is set at first, and the constructor's invalidateAll then replaces that with 1.
     */
    public long mDirtyFlags = -1;

    public ReaderPageBinding(DataBindingComponent bindingComponent, View view) {
        // Twelve slots: the root at 0 and the eleven IDs in sViewsWithIds at 1 to 11.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private ReaderPageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Unlike the other bindings here, the root RelativeLayout in slot 0 goes to the superclass
        // as a field rather than into an mRootView. The superclass order also differs from the
        // slots: for example, slot 2 (image_close) is first and slot 11 (text_water_mask) is last.
        super(bindingComponent, view, 0, (ImageButton) bindings[2], (ImageButton) bindings[6], (ImageButton) bindings[5],
                (RelativeLayout) bindings[0], (FrameLayout) bindings[7], (LinearLayout) bindings[4],
                (RelativeLayout) bindings[1], (ZoomRecyclerView) bindings[8], (TextView) bindings[9],
                (TextView) bindings[3], (TextView) bindings[10], (StrokeTextView) bindings[11]);
        // Clears the tag on layoutTop, which is a superclass field.
        layoutTop.setTag(null);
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
            // Sets the flag before requestRebind so the scheduled pass sees it.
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
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.image_close, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.layout_op, 4);
        sViewsWithIds.put(R.id.image_full, 5);
        sViewsWithIds.put(R.id.image_float, 6);
        sViewsWithIds.put(R.id.layout_content, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.text_cur_page, 9);
        sViewsWithIds.put(R.id.text_total_page, 10);
        sViewsWithIds.put(R.id.text_water_mask, 11);
    }

}
