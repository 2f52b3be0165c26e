/*
 * Binds a selectable user row and hands eight id-mapped views to SelectableUserBindingBase: an
 * avatar image, name, phone, scores, times and description texts, a select button and a select
 * image. The FrameLayout root is kept here. The constructor maps the tree into nine slots. A
 * single dirty bit is set by invalidateAll, cleared by executeBindings and reported by
 * hasPendingBindings. Nothing is observed, so onFieldChange always returns false and no data is
 * pushed into the views by this class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class SelectableUserBinding extends SelectableUserBindingBase {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;
    public final FrameLayout rootLayout;

    public SelectableUserBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots: the root at 0 and the eight id-mapped views at 1 to 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private SelectableUserBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slot indexes are not sequential;
        // each must match the id registered for it in the static block.
        super(bindingComponent, view, 0, (Button) bindings[7], (ImageView) bindings[1], (ImageView) bindings[8], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding tag id.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_avatar, 1);
        sViewsWithIds.put(R.id.text_name, 2);
        sViewsWithIds.put(R.id.text_phone, 3);
        sViewsWithIds.put(R.id.text_scores, 4);
        sViewsWithIds.put(R.id.text_times, 5);
        sViewsWithIds.put(R.id.text_desc, 6);
        sViewsWithIds.put(R.id.btn_select, 7);
        sViewsWithIds.put(R.id.image_select, 8);
    }
}
