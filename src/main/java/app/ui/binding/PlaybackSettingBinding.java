/*
 * Binds a playback layout with a title bar, back and setting icons, a progress bar, a setting
 * panel and four speed TextViews for the MultiViewBinding constructor. mapBindings fills 12 slots
 * by id, the constructor casts and reorders them for super, clears a tag, tags the root with this
 * binding and calls invalidateAll. No variables are bound, so rebinding only resets mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import androidx.databinding.DataBindingComponent;

public class PlaybackSettingBinding extends MultiViewBinding {

    /**
     * Eleven ids use slots 1 to 11; slot 0 is the top RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.image_back, 2);
        sViewsWithIds.put(R.id.text_no, 3);
        sViewsWithIds.put(R.id.text_desc, 4);
        sViewsWithIds.put(R.id.image_setting, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.layout_setting, 7);
        sViewsWithIds.put(R.id.text_075x, 8);
        sViewsWithIds.put(R.id.text_1x, 9);
        sViewsWithIds.put(R.id.text_15x, 10);
        sViewsWithIds.put(R.id.text_2x, 11);
    }

    public PlaybackSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 equals slot 0 plus the eleven id slots; adding an id needs this raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private PlaybackSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Super order is 2, 5, 0, 7, 1, 6, 8, 10, 9, 11, 4, 3; for the speed texts that means
        // text_075x (8), text_15x (10), text_1x (9), text_2x (11), so the index must follow the
        // parameter, not the speed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on the inherited layoutFirst, which must already be assigned by super or
        // this throws NullPointerException.
        this.layoutFirst.setTag(null);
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

    /**
     * Writes no views; it only marks the binding clean.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
