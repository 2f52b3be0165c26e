/*
 * Binds a badge view, a bordered avatar image and a name label inside a LinearLayout root, and has
 * no data variables to observe. The public constructor finds the views once, and the private one
 * hands them to the superclass and registers this binding on the root. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags to track whether a rebind is still
 * owed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.BadgeView;
import com.yy.comm.widget.BorderImageView;

public class BadgeAvatarBinding2 extends BadgeAvatarBinding {

    /**
     * Gives each child view id its slot in the array that mapBindings fills; slot 0 holds the
     * layout root, so the three children use slots 1 to 3.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.badge_view, 1);
        VIEW_IDS.put(R.id.image_avatar, 2);
        VIEW_IDS.put(R.id.text_name, 3);
    }

    public final LinearLayout mRoot;
    public long mDirtyFlags = -1L;

    public BadgeAvatarBinding2(DataBindingComponent bindingComponent, View root) {
        // The size 4 must be one more than the highest slot in VIEW_IDS, or reading bindings[3]
        // below fails with an index error.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private BadgeAvatarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BadgeView) bindings[1], (BorderImageView) bindings[2], (TextView) bindings[3]);
        mRoot = (LinearLayout) bindings[0];
        mRoot.setTag(null);
        // Storing this object under the dataBinding tag is what lets the root view be mapped back
        // to its binding later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the starting value of -1, and any nonzero value keeps hasPendingBindings
            // true until executeBindings clears it.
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
