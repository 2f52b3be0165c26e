/*
 * Wraps an inflated view tree whose root is a RelativeLayout and hands six child views to
 * CardPagerBinding by position. The constructor maps the tree once through mapBindings, casts the
 * slots and registers itself on the root. It declares no variables and observes no fields, so a
 * rebind only clears the dirty flags and never writes to a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jubens.R;

import androidx.databinding.DataBindingComponent;

public class CatalogBinding extends CardPagerBinding {

    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 is the root,
     * so the array needs 7 entries for ids 1 to 6.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.view_pager_text, 1);
        VIEW_IDS.put(R.id.layout_bottom, 2);
        VIEW_IDS.put(R.id.text_catalog, 3);
        VIEW_IDS.put(R.id.card_view_catalog, 4);
        VIEW_IDS.put(R.id.recycler_view_catalog, 5);
        VIEW_IDS.put(R.id.layout_empty, 6);
    }

    /**
     * Starts with every bit set, so a binding is pending until the constructor's invalidateAll
     * narrows it to bit 0x1.
     */
    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout9;

    public CatalogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private CatalogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order, so slot 4 comes
        // first; the 0 says no observable fields are tracked.
        super(bindingComponent, root, 0
                , (CardView) bindings[4]
                , (LinearLayout) bindings[2]
                , (FrameLayout) bindings[6]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[3]
                , (ViewPager2) bindings[1]
        );
        this.rootLayout9 = (RelativeLayout) bindings[0];
        this.rootLayout9.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
