/*
 * Binds a RelativeLayout-rooted layout whose eight child views are found by id, with no variables
 * to bind. The public constructor gathers the views into an array, and the private one passes them
 * to the superclass and marks the binding dirty; executeBindings() only clears that mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.jubens.R;
import com.yy.comm.widget.NoScrollViewPager;

public class GameHallBinding extends BaseGameHallBinding {


    /**
     * Maps each view id to its slot in the array that mapBindings fills, with slot 0 left for the
     * root.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_pager, 1);
        viewsWithIds.put(R.id.image_bg, 2);
        viewsWithIds.put(R.id.tab_layout, 3);
        viewsWithIds.put(R.id.btn_search, 4);
        viewsWithIds.put(R.id.btn_scan, 5);
        viewsWithIds.put(R.id.layout_online_game, 6);
        viewsWithIds.put(R.id.btn_enter_room, 7);
        viewsWithIds.put(R.id.btn_exit_game, 8);
    }

    // views
    public final RelativeLayout rootLayout;

    /**
     * Starts at -1 so hasPendingBindings() returns true until executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    public GameHallBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus the eight ids in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private GameHallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass's parameters, not the slots: slot 7 (btn_enter_room) is
        // passed first and slot 1 (view_pager) last.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (FrameLayout) bindings[8]
                , (ImageButton) bindings[5]
                , (ImageButton) bindings[4]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[6]
                , (TabLayout) bindings[3]
                , (NoScrollViewPager) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read; the next line stores this object under
        // R.id.dataBinding so DataBindingUtil.getBinding(root) returns it.
        this.rootLayout.setTag(null);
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
        // No observed fields exist (local field count 0), so there is never a change to act on.
        return false;
    }

}
