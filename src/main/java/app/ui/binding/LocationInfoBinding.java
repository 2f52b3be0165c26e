/*
 * Concrete data binding for a location info layout rooted in a LinearLayout. mapBindings fills a
 * seven-slot array from the ID table. The constructor passes the six views with IDs to the
 * superclass, keeps the root, tags it with this binding and requests the first pass. With no
 * expressions, executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

public class LocationInfoBinding extends ListTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout rootLayout8;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_location, 1);
        sViewsWithIds.put(R.id.text_ad, 2);
        sViewsWithIds.put(R.id.text_guide, 3);
        sViewsWithIds.put(R.id.text_address, 4);
        sViewsWithIds.put(R.id.text_title_role, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    public LocationInfoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private LocationInfoBinding(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        // The RelativeLayout in slot 1 leads, then the list in slot 6 and the texts in slots 2, 4,
        // 3 and 5. The order is alphabetical by ID name, so text_ad precedes text_address.
        super(bindingComponent, view, 0, (RelativeLayout) boundViews[1], (RecyclerView) boundViews[6], (TextView) boundViews[2], (TextView) boundViews[4], (TextView) boundViews[3], (TextView) boundViews[5]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) boundViews[0];
        this.rootLayout8 = linearLayout;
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
        // Called after the lock is released; the lock guards only the flag, and the scheduled pass
        // takes it again in executeBindings.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
