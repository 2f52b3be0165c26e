/*
 * Binds a layout with a LinearLayout root, two plain views, an image and a description text, and
 * hands them to the parent binding in the order that binding expects. No values are bound, so the
 * dirty flag only records whether a scheduled rebind is still pending, and executeBindings just
 * resets it.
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

public class MoreItemBinding  extends ImageDividerBinding {

    private final LinearLayout mboundView0;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.image_more_1, 1);
        sViewIds.put(R.id.image_more_2, 2);
        sViewIds.put(R.id.image, 3);
        // Slots 1 to 4 are filled by view id; slot 0 is the root, found by its tag.
        sViewIds.put(R.id.text_desc, 4);
    }

    private long mDirtyFlags = -1L;

    public MoreItemBinding(DataBindingComponent bindingComponent, View root) {
        // 5 numBindings
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
    }

    private MoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the image (slot 3) first, then the two plain views (slots 1 and 2),
        // then the text (slot 4), so each cast must follow these indexes, not the map's order.
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (View) bindings[1],
                (View) bindings[2],
                (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so no field change can mark this binding dirty.
        return false;
    }

}
