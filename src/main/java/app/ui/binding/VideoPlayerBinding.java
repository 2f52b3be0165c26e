/*
 * Binds a video player overlay layout with no data variables. The constructor locates eight
 * id-tagged views plus the root, hands them to VideoPlayerBaseBinding by slot, registers this
 * binding on the root view and schedules one bind. Since onFieldChange never reports a change, the
 * dirty flag is set only by construction or invalidateAll and cleared only by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.StrokeTextView;

public class VideoPlayerBinding extends VideoPlayerBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 1 to 8 hold the id-tagged views and slot 0 is kept for the root, so 9 slots are
        // requested.
        VIEW_IDS.put(R.id.layout_title, 1);
        VIEW_IDS.put(R.id.image_close, 2);
        VIEW_IDS.put(R.id.text_title, 3);
        VIEW_IDS.put(R.id.layout_op, 4);
        VIEW_IDS.put(R.id.image_full, 5);
        VIEW_IDS.put(R.id.image_float, 6);
        VIEW_IDS.put(R.id.text_desc, 7);
        VIEW_IDS.put(R.id.text_water_mask, 8);
    }

    public VideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    // maps the views found in the layout to the base binding's fields
    private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is slot 0 and goes in as the fourth argument. For example, text_water_mask is
        // slot 8 and becomes the final StrokeTextView argument.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[2]
                , (ImageButton) bindings[6]
                , (ImageButton) bindings[5]
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (StrokeTextView) bindings[8]
        );
        // mapBindings has already used the view tags to find the views, so the tag on mboundView0
        // can be emptied here.
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
     * Only resets dirtyFlags to 0. Nothing is written to the views, and hasPendingBindings turns
     * false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
