/*
 * Binds a settings screen with a title bar, a back image, a settings image, a progress bar, a
 * settings panel and four speed-style text options, with no data variables. The constructor finds
 * twelve views, passes all of them to the MultiViewBinding base and keeps no view fields of its
 * own, then marks the binding dirty. A rebind only clears the dirty flag and field changes are
 * ignored.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jubens.R;

public class SettingsBinding2 extends MultiViewBinding {

    /**
     * Eleven ids map to slots 1 to 11; slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_title, 1);
        viewIdMap.put(R.id.image_back, 2);
        viewIdMap.put(R.id.text_no, 3);
        viewIdMap.put(R.id.text_desc, 4);
        viewIdMap.put(R.id.image_setting, 5);
        viewIdMap.put(R.id.progress_bar, 6);
        viewIdMap.put(R.id.layout_setting, 7);
        viewIdMap.put(R.id.text_075x, 8);
        viewIdMap.put(R.id.text_1x, 9);
        viewIdMap.put(R.id.text_15x, 10);
        viewIdMap.put(R.id.text_2x, 11);
    }

    public long dirtyFlags = -1;

    public SettingsBinding2(DataBindingComponent _bindingComponent, View _root) {
        // 12 slots: the root and the eleven mapped ids.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 12, null, viewIdMap));
    }

    private SettingsBinding2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slots go to the base in its own parameter order, not slot order: images 2 and 5, layouts
        // 0, 7 and 1, the progress bar 6, texts 8, 10, 9 and 11, then 4 and 3; a wrong order would
        // fail with ClassCastException or fill the wrong fields.
        super(_bindingComponent, _root, 0, (ImageView) bindings[2], (ImageView) bindings[5],
                (RelativeLayout) bindings[0], (RelativeLayout) bindings[7], (RelativeLayout) bindings[1],
                (ProgressBar) bindings[6], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[9],
                (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[3]);
        // layoutFirst is a base-class field, set by the super call above, so it can be used here.
        this.layoutFirst.setTag(null);
        // Lets the library find this instance from the root view through the dataBinding tag.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to data, so executing only clears the pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while dirtyFlags is nonzero, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces -1 during construction; the scheduled executeBindings resets it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variables are observed, so no rebind is requested.
        return false;
    }

}
