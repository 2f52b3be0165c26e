/*
 * Binds a single city text view inside a LinearLayout root and has no data variables, so its
 * rebind cycle only raises and clears mDirtyFlags. The public constructor finds the views through
 * VIEW_IDS, the private one passes the text view to the superclass and tags the root, and
 * invalidateAll then schedules the first executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class CityBinding extends SingleTextBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.text_city, 1);
    }

    public final LinearLayout mRoot;
    public long mDirtyFlags = -1L;

    public CityBinding(DataBindingComponent bindingComponent, View root) {
        // Size 2 covers slot 0 for the root and slot 1 for text_city.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private CityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        mRoot = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings used to place the
        // root at slot 0.
        mRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value makes hasPendingBindings report true until executeBindings sets it
            // back to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
