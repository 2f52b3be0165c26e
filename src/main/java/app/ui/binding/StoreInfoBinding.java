/*
 * Binds a store details layout that has no variables. The constructor maps nine slots, passes
 * eight views to the parent and keeps the root LinearLayout itself. executeBindings only clears
 * the dirty flag because nothing is bound.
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

public class StoreInfoBinding extends BaseStoreInfoBinding {
    /**
     * Slots 1 to 8 come from layout ids, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;
    static {
        sViewsWithIds.put(R.id.layout_store_header, 1);
        sViewsWithIds.put(R.id.text_name, 2);
        sViewsWithIds.put(R.id.layout_scores, 3);
        sViewsWithIds.put(R.id.text_score, 4);
        sViewsWithIds.put(R.id.layout_no_scores, 5);
        sViewsWithIds.put(R.id.text_address, 6);
        sViewsWithIds.put(R.id.btn_address_nav, 7);
        sViewsWithIds.put(R.id.text_desc, 8);
    }

    public StoreInfoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private StoreInfoBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots reach the parent out of numeric order, starting with btn_address_nav in slot 7 as
        // an ImageView and layout_no_scores in slot 5 as a TextView. This order has to follow the
        // parent's parameter list.
        super(bindingComponent, view, 0, (ImageView) objArr[7], (TextView) objArr[5], (LinearLayout) objArr[3], (RelativeLayout) objArr[1], (TextView) objArr[6], (TextView) objArr[8], (TextView) objArr[2], (TextView) objArr[4]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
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
            // Sets the flags to 1 before requesting a rebind, so hasPendingBindings reports true
            // until the next executeBindings clears them.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
