/*
 * Binds a role manager row under a root LinearLayout: a role avatar and name, a bordered user
 * avatar and name, and three more texts. No model is bound; the binding starts dirty and a rebind
 * just clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.BorderImageView;

public class RoleBinding extends RoleManagerItemBinding {

    /**
     * Slots 1 to 7 hold the row's views, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_role_avatar, 1);
        sViewsWithIds.put(R.id.text_role_name, 2);
        sViewsWithIds.put(R.id.image_user_avatar, 3);
        sViewsWithIds.put(R.id.text_user_name, 4);
        sViewsWithIds.put(R.id.text_jinmai, 5);
        sViewsWithIds.put(R.id.text_jinyan, 6);
        sViewsWithIds.put(R.id.textRemove, 7);
    }

    @NonNull
    public final LinearLayout mboundView0;
    /**
     * The value -1 reads as pending until executeBindings resets it.
     */
    public long mDirtyFlags = -1L;

    public RoleBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Length 8 is the root plus seven mapped views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private RoleBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots reach the parent as 1, 3, 5, 6, 7, 2, 4. Both images come first, then the texts
        // from slots 5, 6 and 7, then the role and user names.
        super(component, root, 0, (ImageView) bindings[1], (BorderImageView) bindings[3],
                (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Nothing is observed, so field changes never request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {  return false;  }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
