/*
 * Binds a city-picker layout that has no bound variables. The public constructor asks mapBindings
 * for five view slots, places the close image, province and city texts and recycler view through
 * sViewsWithIds, and hands them to ImageListBinding. Since nothing is observed, the dirty flag
 * only records that a rebind is pending, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

public class CityPickerBinding extends ImageListBinding {
    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public CityPickerBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root LinearLayout, and slots 1 to 4 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CityPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no object is observed. Argument order differs from slot order:
        // slot 3 (text_city) is passed before slot 2 (text_province).
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root once mapBindings has used it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root's binding returns
        // this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every view field is assigned, so the scheduled bind sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a bind only resets the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so returning false means no change ever requests a rebind.
        return false;
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slot indexes in the array from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_close, 1);
        sViewsWithIds.put(R.id.text_province, 2);
        sViewsWithIds.put(R.id.text_city, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
}
