/*
 * Binds a page rooted in a NestedScrollView. The constructor maps ten slots, passes seven children
 * to AvatarLoadingBinding and keeps the scroll view and two texts itself. A PlaceholderHolder is
 * observed in local field 0, and its property changes reach onFieldChange, which sets one dirty
 * bit per known field id. executeBindings then writes texts to titleView, countView and countText
 * depending on which masks those bits hit, and none of the written values come from the holder.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;
import com.yy.eco.ui.widget.AvatarAnimView;

import app.choosestatus.MineFragment.PlaceholderHolder;
import androidx.databinding.DataBindingComponent;
import support.binding.BindingAdapters;
import app.text.StringHelper;

public class UserProfileBinding2 extends AvatarLoadingBinding {

    /**
     * Only slots 4 to 9 have id entries; slots 1 to 3 are cast in the constructor without one.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.layout_avatar, 4);
        VIEW_IDS.put(R.id.image_avatar, 5);
        VIEW_IDS.put(R.id.layout_name, 6);
        VIEW_IDS.put(R.id.text_flag_dm, 7);
        VIEW_IDS.put(R.id.pb_current, 8);
        VIEW_IDS.put(R.id.recycler_view, 9);
    }

    /**
     * Bits 0x1 to 0x10 track the holder and four of its fields, and bit 0x20 forces a full pass;
     * -1 covers them all before the first bind.
     */
    public long dirtyFlags = -1;
    public final NestedScrollView scrollView;
    public final TextView titleView;
    public final TextView countView;

    public UserProfileBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private UserProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one observable field slot exists, the one handled as
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (AvatarAnimView) bindings[5]
                , (RelativeLayout) bindings[4]
                , (LinearLayout) bindings[6]
                , (ProgressBar) bindings[8]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
        );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.countView = (TextView) bindings[3];
        this.countView.setTag(null);
        // countText is a base-class field taken from slot 2; its tag is cleared like those of the
        // local views.
        this.countText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies in all three output masks (0x23, 0x39 and 0x25), so a full invalidation
            // rewrites every text.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChange((PlaceholderHolder) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true for the recognised ids so the library schedules a rebind; unknown ids return
     * false and leave the flags alone. Id 0 sets 0x1, which every mask contains.
     */
    private boolean onChange(PlaceholderHolder holder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so bits set while this pass runs are kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The text does not depend on the holder: it always joins the literal 0 with "/" and
        // passes 0 to StringHelper.concatStringInt. It is computed only when the count mask 0x39 is dirty.
        String countViewText = (dirtyFlags & 0x3fL) != 0 && (dirtyFlags & 0x39L) != 0
                ? StringHelper.concatStringInt(new StringBuilder().append(0).append("/").toString(), 0) : null;
        // titleView and countText are given null whenever their masks match.
        if ((dirtyFlags & 0x23L) != 0) {
            BindingAdapters.setText(this.titleView, null);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            BindingAdapters.setText(this.countView, countViewText);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            BindingAdapters.setText(this.countText, null);
        }
    }
}
