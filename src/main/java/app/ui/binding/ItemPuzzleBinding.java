/*
 * Concrete binding for a puzzle list item that binds no expressions: it only resolves the item's
 * views once and hands them to ItemDetailBinding. Its dirty flag exists so that hasPendingBindings
 * reports work after invalidateAll until the next executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class ItemPuzzleBinding extends ItemDetailBinding {
    /**
     * Maps layout ids to slots in the bindings array for views without binding tags; slot 0 is
     * taken by the tagged root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final LinearLayout layoutRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_name, 1);
        sViewsWithIds.put(R.id.image_more_1, 2);
        sViewsWithIds.put(R.id.image_more_2, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.text_desc, 5);
    }

    public ItemPuzzleBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root plus the five ids mapped above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private ItemPuzzleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes the views in the order ItemDetailBinding expects: image, the two "more" views,
        // description, then name.
        super(bindingComponent, view, 0, (ImageView) bindings[4], (View) bindings[2], (View) bindings[3], (TextView) bindings[5], (TextView) bindings[1]);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag((Object) null);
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
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0 in the constructor), so there is never a change to
        // handle.
        return false;
    }
}
