/*
 * Concrete data binding for a dialog with a close button, a seek bar and an exit text under a
 * LinearLayout root. The constructor maps four slots, passes slots 1 to 3 to the superclass, keeps
 * the root and schedules the first pass. There are no expressions, so rebinding only clears the
 * dirty flag, and nothing here sets the seek bar's value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class SeekBarDialogBindingImpl extends SeekBarBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_close, 1);
        sViewsWithIds.put(R.id.seek_bar, 2);
        sViewsWithIds.put(R.id.text_exit, 3);
    }

    public SeekBarDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private SeekBarDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        // Slots 1 to 3 go up in slot order, which here matches ID-name order. The close view must
        // be an ImageButton or a subclass for this cast to succeed.
        super(bindingComponent, view, 0, (ImageButton) boundViews[1], (SeekBar) boundViews[2], (TextView) boundViews[3]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) boundViews[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Shares the lock with invalidateAll and hasPendingBindings, so reads and writes of the
        // flag do not interleave.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
        return false;
    }
}
