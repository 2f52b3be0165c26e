/*
 * Binds a layout with a close image, an avatar image and two text labels under a RelativeLayout
 * root. The public constructor has mapBindings find the views by id and put them in an array, and
 * the private one casts each slot and passes it to the parent. No data is bound and no field is
 * observed, so the only state is a dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.jubens.R;

public class AvatarDescBinding extends InfoItemBinding  {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root, so these run from 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_close, 1);
        sViewsWithIds.put(R.id.image_avatar, 2);
        sViewsWithIds.put(R.id.text_name, 3);
        sViewsWithIds.put(R.id.text_desc, 4);
    }
    // views
    public final RelativeLayout rootLayout;

    public AvatarDescBinding(DataBindingComponent bindingComponent, View root) {
        // The size 5 covers the root plus the four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AvatarDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the data binding tag id, so the library can find
        // it again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Comes last so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports work before the first pass;
     * invalidateAll sets it to 1 and executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // Every id falls to the default, so no field change ever asks for a rebind.
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
