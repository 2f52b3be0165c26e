/*
 * Wires an inflated layout to typed view references for a data-binding superclass. The public
 * constructor has ViewDataBinding.mapBindings collect the root and six id-matched views into an
 * array. The private constructor casts those slots into the superclass and the root field,
 * registers the binding on the root and calls invalidateAll. No variables are bound, so a rebind
 * only resets mDirtyFlags.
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
import com.yy.eco.ui.widget.AvatarAnimView;

public class ApprovalItemBinding extends AvatarInfoBinding {
    @NonNull
    public final LinearLayout rootLayout;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Id-to-slot table for mapBindings. Slot 0 holds the root, so the six ids take slots 1 to
        // 6 and the array asked for below has 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_avatar, 1);
        sViewsWithIds.put(R.id.text_name, 2);
        sViewsWithIds.put(R.id.text_agree, 3);
        sViewsWithIds.put(R.id.text_refuse, 4);
        sViewsWithIds.put(R.id.text_status_agree, 5);
        sViewsWithIds.put(R.id.text_status_refuse, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending until executeBindings sets it back to 0.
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

    public ApprovalItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ApprovalItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 3 is passed
        // before slot 2.
        super(bindingComponent, root, 0, (AvatarAnimView) bindings[1], (TextView) bindings[3], (TextView) bindings[2],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the layout root.
        this.rootLayout.setTag((Object)null);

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
        // Returns false because the superclass is given a local field count of 0, so there is no
        // observable whose change could set a dirty bit.
        return false;
    }
}
