/*
 * Binds an invite list item with an avatar, a name, a description and an invite button, all looked
 * up once and passed to the base class. The constructor tags the root with this binding and
 * invalidates. The dirty value set by invalidateAll() is only cleared by executeBindings(),
 * because no view takes data from this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public class InviteItemBinding extends ButtonImageTextBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;

    public InviteItemBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots are requested: slot 0 is the root LinearLayout and slots 1 to 4 come from the
        // ID table below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private InviteItemBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Arguments follow the base class order: the button from slot 4, the avatar from slot 1,
        // then the description from slot 3 before the name from slot 2.
        super(bindingComponent, view, 0, (Button) mapBindings[4], (ImageView) mapBindings[1], (TextView) mapBindings[3], (TextView) mapBindings[2]);

        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_avatar, 1);
        sparseIntArray.put(R.id.text_name, 2);
        sparseIntArray.put(R.id.text_desc, 3);
        sparseIntArray.put(R.id.btn_invite, 4);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked read matching writes in invalidateAll() and executeBindings().
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }
}
