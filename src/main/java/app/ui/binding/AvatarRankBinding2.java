/*
 * Binds the avatar-and-rank row layout to AvatarRankBaseBinding. Seven ids fill slots 1 to 7 of an
 * eight-slot array built by mapBindings. The RelativeLayout root in slot 0 goes to the base rather
 * than to a field of this class. mDirtyFlags is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the object's lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import androidx.databinding.DataBindingComponent;

public class AvatarRankBinding2 extends AvatarRankBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_avatar, 1);
        sViewsWithIds.put(R.id.layout_name, 2);
        sViewsWithIds.put(R.id.text_nickname, 3);
        sViewsWithIds.put(R.id.text_flag_dm, 4);
        sViewsWithIds.put(R.id.text_rank, 5);
        sViewsWithIds.put(R.id.text_exp, 6);
        sViewsWithIds.put(R.id.pb_current, 7);
    }

    public AvatarRankBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private AvatarRankBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters alphabetically: image_avatar (slot 1), then the root
        // (slot 0), then layout_name (slot 2) and pb_current (slot 7), then the four text views.
        super(bindingComponent, root, 0
                , (com.yy.eco.ui.widget.AvatarAnimView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ProgressBar) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                );
        // The root is reached here through the inherited layoutItem. Its tag is cleared once
        // mapping is done.
        this.layoutItem.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // mDirtyFlags was reset to all ones as soon as super returned, because field initializers
        // run then. This call narrows it to bit 0 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        // There is nothing to write to the views, so a pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
