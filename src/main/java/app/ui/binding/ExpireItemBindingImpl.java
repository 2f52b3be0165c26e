/*
 * Concrete data binding for an expiring-item row inside a FrameLayout. mapBindings fills a
 * seven-slot array, with the root in slot 0 and six views with IDs in slots 1 to 6. The
 * constructor passes the six views to the superclass and keeps the root. No expressions are bound,
 * so the dirty flag is the only state, and each rebind just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class ExpireItemBindingImpl extends StatsBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout rootLayout5;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_expire_time, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.text_name, 3);
        sViewsWithIds.put(R.id.text_day, 4);
        sViewsWithIds.put(R.id.text_num, 5);
        sViewsWithIds.put(R.id.text_flag_use, 6);
    }

    public ExpireItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private ExpireItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        // Arguments follow the alphabetical order of the ID names, not the slot order. The image
        // (slot 2) comes first and text_expire_time (slot 1) third, so a new view must be inserted
        // where the superclass parameter expects it.
        super(bindingComponent, view, 0, (ImageView) boundViews[2], (TextView) boundViews[4], (TextView) boundViews[1], (TextView) boundViews[6], (TextView) boundViews[3], (TextView) boundViews[5]);
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) boundViews[0];
        this.rootLayout5 = frameLayout;
        // mapBindings found the root through its view tag; clearing it leaves getTag() null for
        // other code.
        frameLayout.setTag(null);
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
