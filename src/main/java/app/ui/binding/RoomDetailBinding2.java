/*
 * Binds a room detail header (title, subtitle, room id and three superclass text views) and an
 * included header layout, while tracking a UserProfileSnapshot in local field 0. onFieldChange()
 * turns each recognised property id into a single dirty bit, and invalidateAll() sets bit 128.
 * executeBindings() takes and clears the flags under the lock, computes a string for each view
 * whose mask matches, writes those views, then runs the included header's bindings. Invalidation
 * and pending checks are forwarded to the included header, so both layouts share one lifecycle.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.jubens.R;
import com.yy.eco.ui.widget.AvatarAnimView;

import app.choosestatus.UserProfileSnapshot;
import app.text.StringHelper;
import app.binding.common.HeaderViewBinding;

public class RoomDetailBinding2 extends RoomInfoBinding2 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_VIEW_IDS;
    /**
     * Starts with every bit set and is replaced with 128 by invalidateAll() at the end of construction.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final RelativeLayout layoutHeader;
    public final HeaderViewBinding headerView;
    public final TextView textSubtitle;
    public final TextView textTitle;
    public final TextView textRoomId;

    public RoomDetailBinding2(DataBindingComponent bindingComponent, View view) {
        // Fifteen slots: the root and header container at 0 and 1, the bound texts at 2 to 7, the
        // included header at 8 and the id-mapped views at 9 to 14.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, INCLUDES,
                SPARSE_VIEW_IDS));
    }

    private RoomDetailBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super( bindingComponent, view, 1, (FlexboxLayout) bindings[11], (AvatarAnimView) bindings[9], (LinearLayout) bindings[10], (RecyclerView) bindings[14], (TextView) bindings[12], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[13], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutHeader = (RelativeLayout) bindings[1];
        this.layoutHeader.setTag(null);
        // Slot 8 is filled from INCLUDES with the included layout's own binding rather than a
        // plain view.
        this.headerView = (HeaderViewBinding) bindings[8];
        // The included header is set up before invalidateAll() runs, because invalidateAll(), executeBindings() and hasPendingBindings() all call into
        // headerView.
        if (this.headerView != null) {
            setContainedBinding(this.headerView);
        }
        this.textSubtitle = (TextView) bindings[3];
        this.textSubtitle.setTag(null);
        this.textTitle = (TextView) bindings[4];
        this.textTitle.setTag(null);
        this.textRoomId = (TextView) bindings[5];
        this.textRoomId.setTag(null);
        // These superclass views are written by executeBindings(), so their layout tags are
        // cleared like this class's own texts.
        this.countText.setTag(null);
        this.levelText.setTag(null);
        this.noticeText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String titleValue;
        String idText;
        String statValue;
        String subtitleValue;
        String titleText;
        String extraText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only extraValue needs an initial value; each other local is assigned on every branch
        // below.
        String extraValue = null;
        // Every view mask is 128 plus 1 plus that view's own property bit: subtitle 133 (bit 4),
        // title 137 (bit 8), room id 145 (bit 16), levelText 161 (bit 32), countText 193 (bit 64).
        // A full rebind or whole-object change therefore refreshes every text, while one property
        // refreshes one view; 255 is the union of all eight bits.
        if ((255 & dirtyFlags) != 0) {
            if ((dirtyFlags & 137) != 0) {
                // Trace: after invalidateAll() the flags are 128, and 128 & 137 is nonzero, so the
                // title gets the string form of 0. With only bit 2 set (property 44), 2 & 137 is 0
                // and the title stays null.
                titleValue = String.valueOf(0);
            } else {
                titleValue = null;
            }
            if ((161 & dirtyFlags) != 0) {
                extraValue = String.valueOf(0);
            }
            if ((193 & dirtyFlags) != 0) {
                statValue = String.valueOf(0);
            } else {
                statValue = null;
            }
            if ((133 & dirtyFlags) != 0) {
                subtitleValue = String.valueOf(0);
            } else {
                subtitleValue = null;
            }
            // Bit 16 decides only whether the room id text is built; the title and extra values
            // pass through unchanged on both branches.
            if ((145 & dirtyFlags) != 0) {
                titleText = titleValue;
                // The id text is a fixed prefix joined to the number 0 by
                // StringHelper.concatStringLong.
                idText = StringHelper.concatStringLong("\u4e50ID：", (long) 0);
                extraText = extraValue;
            } else {
                titleText = titleValue;
                idText = null;
                extraText = extraValue;
            }
        } else {
            // With no known bit set, every value stays null, but no view is written because each
            // write below is guarded by a mask inside 255.
            idText = null;
            subtitleValue = null;
            titleText = null;
            statValue = null;
            extraText = null;
        }
        if ((dirtyFlags & 133) != 0) {
            TextViewBindingAdapter.setText(this.textSubtitle, subtitleValue);
        }
        if ((137 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, titleText);
        }
        if ((145 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textRoomId, idText);
        }
        if ((193 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.countText, statValue);
        }
        if ((161 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.levelText, extraText);
        }
        // Mask 131 is 128 + 2 + 1, so property 44 only affects noticeText.
        if ((131 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.noticeText, null);
        }
        // Runs on every pass, so the included header's pending work is flushed even when this
        // binding's own flags were zero.
        executeBindingsOn(this.headerView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending work for this binding.
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment clears every property bit; 128 alone is enough because it is part of
            // every view's mask.
            this.mDirtyFlags = 128L;
        }
        // The header is invalidated here too, so both layouts are fully rebound on the same pass.
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        UserProfileSnapshot userProfileSnapshot = (UserProfileSnapshot) object;
        // Field id 0, the whole-object notification, sets bit 1. Each other recognised property id
        // sets its own bit. Any unknown id returns false without dirtying anything.
        if (fieldId != 0) {
            if (fieldId == 44) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            } else if (fieldId == 29) {
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            } else if (fieldId == 26) {
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            } else if (fieldId == 34) {
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }
                return true;
            } else if (fieldId == 37) {
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }
                return true;
            } else if (fieldId != 56) {
                return false;
            } else {
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                }
                return true;
            }
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
    }

    static {
        // The size 15 matches the mapBindings array. setIncludes places the header_view layout
        // inside the view at index 1 and puts its binding in slot 8.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"header_view"}, new int[]{8}, new int[]{R.layout.header_view});
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.image_avatar, 9);
        SPARSE_VIEW_IDS.put(R.id.layout_comm, 10);
        SPARSE_VIEW_IDS.put(R.id.flex_box, 11);
        SPARSE_VIEW_IDS.put(R.id.text_add_type, 12);
        SPARSE_VIEW_IDS.put(R.id.text_lead_title, 13);
        SPARSE_VIEW_IDS.put(R.id.recycler_view, 14);
    }
}
