/*
 * Binds a two-text item layout with a LinearLayout root. mapBindings fills three slots, and the
 * private constructor passes slot 2 and then slot 1 to the superclass and keeps slot 0 as
 * rootLayout. It then registers the binding on the root and calls invalidateAll. Rebinding only
 * resets mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class TimeDescItemBinding extends MsgBindingBase {
    @NonNull
    public final LinearLayout rootLayout;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // With the root in slot 0, the two ids take slots 1 and 2, so mapBindings is asked for 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_time, 1);
        sViewsWithIds.put(R.id.text_desc, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty before requestRebind, which keeps hasPendingBindings true
            // until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public TimeDescItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TimeDescItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Both slots are TextViews, so swapping 2 and 1 here would not throw; it would pass the
        // superclass the wrong view for each parameter.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object)null);

        // Stores this binding under the library's dataBinding tag on the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false because nothing observable is registered.
        return false;
    }
}
