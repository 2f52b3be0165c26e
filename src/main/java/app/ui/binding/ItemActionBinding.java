/*
 * Binds a row layout with a LinearLayout root and five id-matched TextViews. The public
 * constructor gets six slots from mapBindings, and the private one passes slots 1, 5, 4, 3 and 2
 * to the superclass. It keeps slot 0 as rootLayout, tags the root and calls invalidateAll.
 * executeBindings only clears mDirtyFlags because nothing is bound.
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

public class ItemActionBinding extends FiveTextBinding {
    @NonNull
    public final LinearLayout rootLayout;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Ids take slots 1 to 5 and slot 0 is the root, so mapBindings is asked for 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_name, 1);
        sViewsWithIds.put(R.id.text_type, 2);
        sViewsWithIds.put(R.id.text_send, 3);
        sViewsWithIds.put(R.id.text_recycle, 4);
        sViewsWithIds.put(R.id.text_owner, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only dirty bit is 0x1, and any nonzero value reads as pending.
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

    public ItemActionBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemActionBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // All five slots are TextViews, so passing them in the wrong order would not throw; it
        // would silently give the superclass the wrong view for each parameter.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[3], (TextView) bindings[2]);

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to identify the root.
        this.rootLayout.setTag((Object)null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after all fields and the root tag are in place.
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
        // Returns false because there is no observable field to react to.
        return false;
    }
}
