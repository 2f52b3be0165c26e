/*
 * Binds a catalog card layout whose views are looked up once and kept as fields, with no data
 * values or listeners to apply. The constructor collects the views from the inflated tree,
 * registers itself on the root view and marks everything dirty. requestRebind() later drives
 * executeBindings(), which only clears the dirty state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

public class CatalogListBinding2 extends CardListBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final RelativeLayout rootLayout;

    public CatalogListBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns an array of 6 slots. Slot 0 is the root layout and slots 1 to 5 are
        // filled from the view IDs listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private CatalogListBinding2(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Slots are passed in the base class's parameter order, not in index order. For example,
        // the CardView comes from slot 4 because card_view_catalog maps to 4 in the table below.
        super(bindingComponent, view, 0, (CardView) mapBindings[4], (LinearLayout) mapBindings[2], (RecyclerView) mapBindings[5], (RecyclerView) mapBindings[1], (TextView) mapBindings[3]);

        RelativeLayout relativeLayout = (RelativeLayout) mapBindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);

        // Storing this binding on the root view lets data binding find the binding again from that
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recycler_view_text, 1);
        sparseIntArray.put(R.id.layout_bottom, 2);
        sparseIntArray.put(R.id.text_catalog, 3);
        sparseIntArray.put(R.id.card_view_catalog, 4);
        sparseIntArray.put(R.id.recycler_view_catalog, 5);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending state is read under the lock used by invalidateAll() and executeBindings().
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
        // No observable fields are bound, so a field change never leads to a rebind.
        return false;
    }
}
