/*
 * Binds an effect list item. Six views found by id go to HeaderInfoBinding and the LinearLayout
 * root is kept here. No expressions are bound, so the only state is a dirty flag. Construction
 * sets it through invalidateAll, which also schedules a rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class EffectItemBinding extends HeaderInfoBinding  {

    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    /**
     * Six ids in slots 1 to 6 plus the root at 0 give the count of 7 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.text_name, 2);
        sViewsWithIds.put(R.id.effectDescription, 3);
        sViewsWithIds.put(R.id.introduce, 4);
        sViewsWithIds.put(R.id.text_times, 5);
        sViewsWithIds.put(R.id.text_times_total, 6);
    }


    public EffectItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // bindings holds the views found for sViewsWithIds; index 0 is the root
    private EffectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five of the six arguments are TextViews, so the slot numbers alone decide which view
        // each parameter gets. For example, effectDescription is slot 3 and goes first, while
        // text_name is slot 2 and goes fourth. Swapping two TextView slots would still compile and
        // run but put the wrong view in a field.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];

        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
        dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
