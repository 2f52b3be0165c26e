/*
 * Binds a voice seat item: a RelativeLayout holding a voice container with a PAG animation view,
 * an avatar container with an avatar and four icon images, and a name text. There are no
 * variables, so the class hands nine views to the superclass, keeps the root and tracks a dirty
 * flag that invalidateAll() sets to 1 and executeBindings() resets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jubens.R;
import com.yy.eco.ui.widget.AvatarAnimView;

import org.libpag.PAGView;

public class VoiceSeatBinding extends BaseVoiceSeatBinding {


    /**
     * Each id maps to a slot from 1 to 9; slot 0 holds the root RelativeLayout.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_voice, 1);
        viewsWithIds.put(R.id.pag_view, 2);
        viewsWithIds.put(R.id.layout_avatar, 3);
        viewsWithIds.put(R.id.image_mine, 4);
        viewsWithIds.put(R.id.image_avatar, 5);
        viewsWithIds.put(R.id.image_ready, 6);
        viewsWithIds.put(R.id.image_ban_talk, 7);
        viewsWithIds.put(R.id.image_ban_mai, 8);
        viewsWithIds.put(R.id.text_name, 9);
    }

    // views
    public final RelativeLayout rootLayout;

    /**
     * All bits set at start, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long dirtyFlags = -1;

    public VoiceSeatBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root plus the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private VoiceSeatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order: the avatar from slot 5, then image
        // views 8, 7, 4 and 6, the avatar container 3, the voice layout 1, the PAG view 2 and the
        // name 9.
        super(bindingComponent, root, 0
                , (AvatarAnimView) bindings[5]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[1]
                , (PAGView) bindings[2]
                , (TextView) bindings[9]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

}
