/*
 * Concrete binding for a reply row with an avatar image and name, time, description and reply
 * texts. It locates those views by ID, hands them to the parent binding in the parent's order and
 * tags the root with itself. Nothing is bound to data, so each rebind just clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import androidx.databinding.DataBindingComponent;

public class ReplyItemBinding extends ImageFourTextBinding {

    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.image_avatar, 1);
        sViewsWithIds.put(R.id.text_name, 2);
        sViewsWithIds.put(R.id.text_time, 3);
        sViewsWithIds.put(R.id.text_desc, 4);
        sViewsWithIds.put(R.id.text_replay, 5);
    }

    public ReplyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ReplyItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slots are reordered for the parent: avatar 1, then text_desc 4, text_name 2, text_replay
        // 5 and text_time 3. Changing an ID's slot in the map needs the same change here.
        super(bindingComponent, root, 0, (ImageView) objects[1], (TextView) objects[4], (TextView) objects[2], (TextView) objects[5], (TextView) objects[3]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) objects[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough; hasPendingBindings stays true from here until executeBindings
            // clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
