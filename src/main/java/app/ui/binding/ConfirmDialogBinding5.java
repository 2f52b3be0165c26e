/*
 * Maps a dialog layout's root and five id-matched views into a data-binding superclass.
 * Construction runs mapBindings, casts each slot to its view type, stores the binding on the root
 * view and marks it dirty. executeBindings then only clears the flag, because no data is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.BorderImageView;

public class ConfirmDialogBinding5 extends BorderImageBinding {
    @NonNull
    public final LinearLayout rootLayout;
    public static final SparseIntArray sViewsWithIds;
    /**
     * invalidateAll in the constructor replaces this initial -1 with 0x1, so -1 is only present
     * between field initialisation and that call.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 5 go to the ids below and slot 0 to the root, which makes the 6 slots passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.image_avatar, 2);
        sViewsWithIds.put(R.id.text_name, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
        sViewsWithIds.put(R.id.btn_ok, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    public ConfirmDialogBinding5(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ConfirmDialogBinding5(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // If the layout holds a view of another class under one of these ids, the cast throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0, (Button) bindings[4], (Button) bindings[5], (BorderImageView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object)null);

        // Stores this binding under the library's dataBinding tag on the root, which is where
        // DataBindingUtil.getBinding looks for it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so every field is assigned before a rebind is requested.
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
        return false;
    }
}
