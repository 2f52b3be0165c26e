/*
 * Binds a RelativeLayout with a title, a close image, a SearchBar, a TabLayout and a ViewPager.
 * The constructor maps six slots, passes the views on, registers on the root and invalidates.
 * onFieldChange accepts reports only for local field id 0, cast to RoomSettings, and turns a
 * whole-object change into bit 0x1. executeBindings resets the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jubens.R;
import com.yy.comm.widget.SearchBar;

import app.room.dialog2.RoomSettingDialog.RoomSettings;
public class SearchTabsBinding extends SearchTabBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.image_close, 2);
        sViewsWithIds.put(R.id.search_bar, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): room
        flag 1 (0x2L): null
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final RelativeLayout rootLayout;

    public SearchTabsBinding(DataBindingComponent c, View root) {
        // Six slots: the root at 0 and the five ids at 1 to 5.
        this(c, root, ViewDataBinding.mapBindings(c, root, 6, null, sViewsWithIds));
    }

    private SearchTabsBinding(DataBindingComponent c, View root, Object[] bindings) {
        // Passes 1 where the other bindings here pass 0; onFieldChange accepts local field id 0.
        // Views go in as close image, search bar, tab layout, title, pager.
        super(c, root, 1, (ImageView) bindings[2], (SearchBar) bindings[3], (TabLayout) bindings[4], (TextView) bindings[1], (ViewPager) bindings[5]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the null entry; bit 0x1 is kept for the room field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Reports from any other local field leave the flags unchanged.
        if (localFieldId != 0) {
            return false;
        }
        RoomSettings room = (RoomSettings) object;
        // fieldId 0 is the id the library uses for a change to the whole object, as sent by
        // notifyChange; any other property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }
}
