/*
 * Concrete data binding for a script detail layout with thirteen views with IDs under a
 * LinearLayout root. The constructor maps fourteen slots, hands thirteen views to the superclass
 * in its parameter order, keeps the root, tags it with this binding and requests the first pass.
 * executeBindings then only clears the dirty flag, and hasPendingBindings reports whether the flag
 * is still set.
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

public class ScriptDetailBindingImpl extends ProfileBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_head_info, 1);
        sViewsWithIds.put(R.id.image_script, 2);
        sViewsWithIds.put(R.id.text_script_name, 3);
        sViewsWithIds.put(R.id.text_moni, 4);
        sViewsWithIds.put(R.id.text_status, 5);
        sViewsWithIds.put(R.id.image_avatar, 6);
        sViewsWithIds.put(R.id.text_dm_name, 7);
        sViewsWithIds.put(R.id.text_time_start, 8);
        sViewsWithIds.put(R.id.text_time_end, 9);
        sViewsWithIds.put(R.id.text_price, 10);
        // The divider is the only entry passed up as a plain View, so its layout element may be
        // any view type.
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.layout_comment, 12);
        sViewsWithIds.put(R.id.image_more, 13);
    }

    public ScriptDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Fourteen is the root slot 0 plus slots 1 to 13 from the table above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
    }

    private ScriptDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        // The order is alphabetical by ID name: divider (slot 11), image_avatar (6), image_more
        // (13), image_script (2), and so on. text_time_end (9) therefore precedes text_time_start
        // (8).
        super(bindingComponent, view, 0, (View) boundViews[11], (ImageView) boundViews[6], (ImageView) boundViews[13], (ImageView) boundViews[2], (LinearLayout) boundViews[12], (RelativeLayout) boundViews[1], (TextView) boundViews[7], (TextView) boundViews[4], (TextView) boundViews[10], (TextView) boundViews[3], (TextView) boundViews[5], (TextView) boundViews[9], (TextView) boundViews[8]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) boundViews[0];
        this.rootLayout = linearLayout;
        // Clears the tag that mapBindings used to find the root.
        linearLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
