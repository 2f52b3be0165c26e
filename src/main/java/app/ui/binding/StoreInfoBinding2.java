/*
 * Binds a store's name, owner and manage labels inside a LinearLayout root, with no data
 * variables. The views are mapped once through VIEW_IDS and passed to the superclass.
 * invalidateAll and executeBindings set and clear mDirtyFlags around a pass that updates nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class StoreInfoBinding2 extends InfoTextBinding {

    /**
     * Name, owner and manage labels take slots 1, 2 and 3; slot 0 is the root, so the array below
     * has size 4.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.text_store_name, 1);
        VIEW_IDS.put(R.id.text_owner, 2);
        VIEW_IDS.put(R.id.text_mange, 3);
    }

    public final LinearLayout mRoot;
    public long mDirtyFlags = -1L;

    public StoreInfoBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private StoreInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the labels in reverse slot order, manage first and store name
        // last, so each index here must follow that parameter order.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        mRoot = (LinearLayout) bindings[0];
        mRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Nothing is bound from data, so a pass only clears the flag, and hasPendingBindings then
        // reports false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
