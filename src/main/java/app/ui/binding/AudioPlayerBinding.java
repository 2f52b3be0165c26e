/*
 * Binds an audio-player layout to typed view references: a bottom container, a play icon, current
 * and total time labels, and a seek bar. The layout has no data variables to evaluate. The public
 * constructor has mapBindings fill a six-slot array, and the private constructor casts each slot
 * into the superclass. The dirty-flag methods only record whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class AudioPlayerBinding extends SeekBarBinding2 {
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is kept for the root, so
     * the five ids take slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final FrameLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending from creation until
     * executeBindings first runs.
     */
    public long mDirtyFlags = -1;


    static {
        sViewsWithIds.put(R.id.bottom_container, 1);
        sViewsWithIds.put(R.id.iv_play, 2);
        sViewsWithIds.put(R.id.curr_time, 3);
        sViewsWithIds.put(R.id.seekBar, 4);
        sViewsWithIds.put(R.id.total_time, 5);
    }

    public AudioPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // Count 6 is the root slot plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AudioPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the id names, not slot order: slots 1, 3, 2,
        // 4, 5. For example, iv_play sits in slot 2 but is passed third.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[3], (ImageView) bindings[2],
                (SeekBar) bindings[4], (TextView) bindings[5]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag on the root container once mapping has used it.
        this.mboundView0.setTag(null);

        // Registering under the dataBinding tag lets the library find this binding again from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no variables or expressions, so running bindings only clears the pending
            // flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Runs after the lock is released and asks the library to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound (the local field count is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

}
