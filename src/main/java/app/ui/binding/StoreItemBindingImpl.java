/*
 * Concrete data binding for a store list item: an image, a head-info RelativeLayout and eleven
 * texts under a LinearLayout root. The constructor maps fourteen slots, passes thirteen views to
 * the superclass, keeps the root, tags it with this binding and calls invalidateAll. The scheduled
 * pass only clears the dirty flag, because no expressions are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class StoreItemBindingImpl extends StoreItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_head_info, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.text_store_name, 3);
        sViewsWithIds.put(R.id.text_status, 4);
        sViewsWithIds.put(R.id.text_store_address, 5);
        sViewsWithIds.put(R.id.text_script_name, 6);
        sViewsWithIds.put(R.id.text_price, 7);
        sViewsWithIds.put(R.id.text_price_unit, 8);
        sViewsWithIds.put(R.id.text_time, 9);
        sViewsWithIds.put(R.id.text_follow, 10);
        sViewsWithIds.put(R.id.text_jb_free, 11);
        sViewsWithIds.put(R.id.text_car_free, 12);
        // The highest index is 13, so mapBindings is asked for fourteen slots, including the root.
        sViewsWithIds.put(R.id.text_price_discuss, 13);
    }

    public StoreItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
    }

    private StoreItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        // Arguments follow ID names alphabetically, not slots. text_car_free (12), text_follow
        // (10) and text_jb_free (11) come right after the layout, and text_price (7),
        // text_price_discuss (13) and text_price_unit (8) sit together.
        super(bindingComponent, view, 0, (ImageView) boundViews[2], (RelativeLayout) boundViews[1], (TextView) boundViews[12], (TextView) boundViews[10], (TextView) boundViews[11], (TextView) boundViews[7], (TextView) boundViews[13], (TextView) boundViews[8], (TextView) boundViews[6], (TextView) boundViews[4], (TextView) boundViews[5], (TextView) boundViews[3], (TextView) boundViews[9]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) boundViews[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 with 1 and schedules the first pass; until that pass runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
