/*
 * Binds a tag-selection screen to a ProgressInfo held in mInfo, writing its total into countText
 * and its rate into subtitleText. setInfo registers the object in observation slot 0 and sets
 * dirty bit 1, field notifications from it set bit 2 or 4, and invalidateAll sets bit 8.
 * executeBindings takes and clears the flags under the lock, then rewrites only the text views
 * whose mask overlaps the bits it took. The flex box, recycler view and the other texts are only
 * exposed as views through FlexTagsBinding3.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.choosestatus.CareerFragment;

import com.google.android.flexbox.FlexboxLayout;
import com.jubens.R;

import support.binding.BindingAdapters;

public class TagSelectBinding extends FlexTagsBinding3 {
    public final NestedScrollView rootLayout;
    public long dirtyFlags = -1L;

    public TagSelectBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 the root scroll view, 1 and 2 found by layout tag, and 3 to 8 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private TagSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot, used for the ProgressInfo.
        super(bindingComponent, root, 1, (FlexboxLayout) bindings[4], (LinearLayout) bindings[3], (RecyclerView) bindings[8], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[6]);
        this.rootLayout = (NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        // Only these two views carry bound expressions, so like the root they have their layout
        // tags cleared.
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 forces both texts to refresh, since masks 11 and 13 both contain it.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under one lock means a notification that arrives during binding
            // sets bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CareerFragment.ProgressInfo info = this.mInfo;
        String infoProgressNumString = null;
        String infoTotalNumString;
        // Mask 15 covers all four bits; if none is set, neither string is computed. Mask 11 (bits
        // 1, 2, 8) drives the total and mask 13 (bits 1, 4, 8) drives the rate.
        if ((dirtyFlags & 15) != 0) {
            // read String.valueOf(info.totalNum)
            infoTotalNumString = (dirtyFlags & 11) != 0 ? String.valueOf(info != null ? info.totalNum : 0) : null;
            // With info null, both strings become "0", because the fallback 0 is still passed to
            // String.valueOf.
            if ((dirtyFlags & 13) != 0) {
                // read String.valueOf(info.progressNum)
                infoProgressNumString = String.valueOf(info != null ? info.rate : 0);
            }
        } else {
            infoTotalNumString = null;
        }
        // Example: a totalNum notification sets bit 2. Since 2 & 13 is 0, subtitleText keeps its
        // text, while 2 & 11 is non-zero and countText is rewritten.
        if ((dirtyFlags & 13) != 0) {
            BindingAdapters.setText(this.subtitleText, infoProgressNumString);
        }
        if ((dirtyFlags & 11) != 0) {
            BindingAdapters.setText(this.countText, infoTotalNumString);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only observation slot 0 exists; other ids fall through to false.
                return onChangeInfo((CareerFragment.ProgressInfo) object, fieldId);
        }
        return false;
    }

    // field id 0 marks the whole object, 37 totalNum, 56 progressNum
    private boolean onChangeInfo(CareerFragment.ProgressInfo Info, int fieldId) {
        // Returning true for a recognised field id requests a rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Replaces the bound ProgressInfo and schedules a bind; a null argument unregisters slot 0,
     * and the texts then show "0".
     */
    @Override
    public void setInfo(CareerFragment.ProgressInfo info) {
        // Moves observation slot 0 to the new object, so notifications from the previous one stop
        // reaching onChangeInfo.
        updateRegistration(0, info);
        this.mInfo = info;
        synchronized(this) {
            // Bit 1 makes the next executeBindings refresh both texts.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // Schedules the bind rather than running executeBindings directly.
        super.requestRebind();
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 8 come from this table; slots 1 and 2 were found by layout tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_comm, 3);
        sViewsWithIds.put(R.id.flex_box, 4);
        sViewsWithIds.put(R.id.text_add_type, 5);
        sViewsWithIds.put(R.id.text_tag_no, 6);
        sViewsWithIds.put(R.id.text_lead_title, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
}
