/*
 * Binds an item layout with a LinearLayout root and four id-matched TextViews. Construction maps
 * five slots, hands slots 2, 4, 1 and 3 to the superclass, keeps slot 0 as rootLayout, registers
 * the binding on the root and schedules a rebind. A rebind only sets mDirtyFlags to 0.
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

public class NotifyItemBinding extends QuadTextBinding {
    @NonNull
    public final LinearLayout rootLayout;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is reserved for the root, so the four ids take 1 to 4 and mapBindings is sized 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.text_desc, 2);
        sViewsWithIds.put(R.id.text_unread, 3);
        sViewsWithIds.put(R.id.text_read, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the dirty bit and then calling requestRebind makes the scheduled
            // executeBindings run even though nothing is bound.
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

    public NotifyItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NotifyItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The four slots are all TextViews, so a wrong index here would bind the wrong view
        // without any exception.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1],
                (TextView) bindings[3]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object)null);

        // Stores this binding on the root under the library's dataBinding tag.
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
        // Always false: no observable field is registered.
        return false;
    }
}
