/*
 * Binds a LinearLayout with a title text view and a description text view and passes both to the
 * parent binding. No data expressions are bound, so executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import androidx.databinding.DataBindingComponent;

public class TitleDescBinding  extends TwoTextBinding {

    private final LinearLayout mboundView0;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.text_title, 1);
        // Title goes to slot 1 and description to slot 2.
        sViewIds.put(R.id.text_desc, 2);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public TitleDescBinding(DataBindingComponent bindingComponent, View root) {
        // 3 numBindings
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
    }

    private TitleDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the description first, so slot 2 is cast before slot 1.
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to handle.
        return false;
    }

}
