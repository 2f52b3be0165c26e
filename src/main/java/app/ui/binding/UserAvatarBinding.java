/*
 * Binds a chat-item layout with a star image, a name, a number, an avatar flexbox, an avatar
 * frame, a divider and an avatar RecyclerView. No separate root field is kept: the root
 * LinearLayout in slot 0 is passed to the parent as itemLayout. No data is bound, so
 * executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.jubens.R;
import androidx.databinding.DataBindingComponent;

public class UserAvatarBinding  extends PrivateChatItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.image_star, 1);
        sViewIds.put(R.id.text_name, 2);
        sViewIds.put(R.id.flex_box_avatar, 3);
        sViewIds.put(R.id.text_number, 4);
        sViewIds.put(R.id.layout_user_avatar, 5);
        sViewIds.put(R.id.divide, 6);
        // Seven ids map to slots 1 to 7; slot 0 is the root.
        sViewIds.put(R.id.recycler_view_avatar, 7);
    }

    private long mDirtyFlags = -1L;

    public UserAvatarBinding(DataBindingComponent bindingComponent, View root) {
        // 8 numBindings
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewIds));
    }

    private UserAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is divider, flexbox, star, root, frame, recycler, name, number, which
        // is why the indexes are scattered.
        super(bindingComponent, root, 0,
                (View) bindings[6],
                (FlexboxLayout) bindings[3],
                (ImageView) bindings[1],
                (LinearLayout) bindings[0],
                (FrameLayout) bindings[5],
                (RecyclerView) bindings[7],
                (TextView) bindings[2],
                (TextView) bindings[4]
        );
        // The root's layout tag is cleared through itemLayout, because that field holds the root
        // view.
        this.itemLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind that only resets the flag.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
