/*
 * Concrete binding for a voice item: a layout_voice container with a PAG animation view, a
 * layout_avatar group holding image_mine, image_ready, image_ban_talk and image_ban_mai, an
 * animated avatar, and a name text. The constructor finds those views by ID, passes them to the
 * parent binding and tags the root with itself. No data is bound, so executeBindings only clears
 * the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.eco.ui.widget.AvatarAnimView;

import org.libpag.PAGView;

import androidx.databinding.DataBindingComponent;

public class VoiceItemBinding extends VoiceBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RelativeLayout mboundView0;
    public long mDirtyFlags;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.layout_voice, 1);
        sViewsWithIds.put(R.id.pag_view, 2);
        sViewsWithIds.put(R.id.layout_avatar, 3);
        sViewsWithIds.put(R.id.image_mine, 4);
        sViewsWithIds.put(R.id.image_avatar, 5);
        sViewsWithIds.put(R.id.image_ready, 6);
        sViewsWithIds.put(R.id.image_ban_talk, 7);
        sViewsWithIds.put(R.id.image_ban_mai, 8);
        sViewsWithIds.put(R.id.text_name, 9);
    }

    public VoiceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 through its binding tag and the nine mapped IDs at 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private VoiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The parent takes the views in its own order, with the avatar (slot 5) first and the name
        // text (slot 9) last, so slot numbers here must track the map above.
        super(bindingComponent, root, 0, (AvatarAnimView) objects[5], (ImageView) objects[8], (ImageView) objects[7], (ImageView) objects[4], (ImageView) objects[6], (LinearLayout) objects[3], (RelativeLayout) objects[1], (PAGView) objects[2], (TextView) objects[9]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) objects[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 1 and requests a rebind; the -1 assigned above lasts only until this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
