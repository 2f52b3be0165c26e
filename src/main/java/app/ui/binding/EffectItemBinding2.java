/*
 * Concrete data binding for a list item with an image and five texts. It resolves six identified
 * views and the root into an array once, passes them to SixTextItemBinding, and tags the root with
 * itself. No variables are bound, so the dirty-flag methods only track whether a rebind has been
 * requested.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.jubens.R;

public class EffectItemBinding2 extends SixTextItemBinding {
    /**
     * Slots 1 to 6 come from these ids and slot 0 is the root, which gives the 7 entries requested
     * from mapBindings.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image, 1);
        viewIdMap.put(R.id.text_name, 2);
        viewIdMap.put(R.id.text_times, 3);
        viewIdMap.put(R.id.text_times_total, 4);
        viewIdMap.put(R.id.effectDescription, 5);
        viewIdMap.put(R.id.introduce, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public EffectItemBinding2(
            DataBindingComponent bindingComponent, 
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private EffectItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from the slot order: slot 5 goes first, then slots 1, 6, 2,
        // 3 and 4. Reordering these would put views in the wrong fields.
        super(bindingComponent, root, 0,
                (TextView) bindings[5],
                (ImageView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
