/*
 * Binds a ticket detail header to a TicketInfo item. The constructor collects thirty-three child
 * views, gives fourteen to the parent, keeps the root and nineteen others here, then requests a
 * full rebind. setItem registers the item as observed field 0 and marks it dirty; the item's
 * property callbacks reach onFieldChange, which sets one dirty bit per known field.
 * executeBindings snapshots and clears those bits, reads only the getters whose bit, the
 * whole-item bit or the full-rebind bit is set, then writes each value to its view and hides three
 * views when their text is empty.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.game.ui.PiaoGenFragment.TicketInfo;
import com.jubens.R;
import com.yy.comm.widget.TextItemView;
import support.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class HeaderDetailBinding extends ToolbarBinding2 {

    /**
     * Only slots 22 to 33 are looked up by view ID. Slots 1 to 21 hold the bound views, which
     * mapBindings finds by the numbered tags they carry in the layout.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.image_bg, 22);
        viewIdIndex.put(R.id.header_view, 23);
        viewIdIndex.put(R.id.header_bar, 24);
        viewIdIndex.put(R.id.title_loading_bar, 25);
        viewIdIndex.put(R.id.tv_header_title, 26);
        viewIdIndex.put(R.id.tv_right_btn, 27);
        viewIdIndex.put(R.id.image, 28);
        viewIdIndex.put(R.id.text_title, 29);
        viewIdIndex.put(R.id.text_create_piaogeng, 30);
        viewIdIndex.put(R.id.text_piaogeng, 31);
        viewIdIndex.put(R.id.text_type, 32);
        viewIdIndex.put(R.id.image_dm_avatar, 33);
    }

    // views
    public final RelativeLayout root;
    /**
     * What each item field displays is decided in executeBindings, not by its name: for example,
     * ownerItem receives getTotalMoneyText and photoItem receives getActualPayText.
     */
    public final TextItemView contactItem;
    public final TextItemView countItem;
    public final TextItemView dateItem;
    public final TextItemView detailItem;
    public final TextItemView durationItem;
    public final TextItemView extraItem;
    public final TextView labelText;
    public final TextItemView levelItem;
    public final TextItemView nameItem;
    public final TextItemView ownerItem;
    public final TextItemView addressItem;
    public final TextItemView photoItem;
    public final TextView remarkText;
    public final TextItemView priceItem;
    public final TextItemView rangeItem;
    public final TextItemView ratingItem;
    public final TextItemView sizeItem;
    public final TextItemView statusItem;
    public final TextItemView typeItem;

    // runtime
    public long dirtyFlags = -1L;

    public HeaderDetailBinding(DataBindingComponent bindingComponent, View view) {
        // Requests 34 slots, one for each index from 0 up to 33, the highest index used in this
        // class.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 34, null, viewIdIndex));
    }

    private HeaderDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for the TicketInfo item registered in
        // setItem. The views follow the parent's parameter order; slots 15 and 21 are the two
        // TextItemViews the parent receives.
        super(bindingComponent, view, 1,
                (androidx.appcompat.widget.Toolbar) bindings[24],
                (android.widget.LinearLayout) bindings[23],
                (android.widget.ImageView) bindings[28],
                (android.widget.ImageView) bindings[22],
                (android.widget.ImageView) bindings[33],
                (android.widget.TextView) bindings[30],
                (android.widget.TextView) bindings[31],
                (android.widget.TextView) bindings[29],
                (android.widget.TextView) bindings[32],
                (android.widget.ProgressBar) bindings[25],

                (TextItemView) bindings[15],
                (TextItemView) bindings[21],
                (android.widget.TextView) bindings[26],
                (android.widget.TextView) bindings[27]);
        root = (RelativeLayout) bindings[0];
        root.setTag(null);
        // Each view this class keeps is read from its slot and has its tag cleared, removing the
        // layout marker mapBindings used to find it.
        labelText = (TextView) bindings[1];
        labelText.setTag(null);

        ownerItem = (TextItemView) bindings[10];
        ownerItem.setTag(null);

        photoItem = (TextItemView) bindings[11];
        photoItem.setTag(null);

        nameItem = (TextItemView) bindings[12];
        nameItem.setTag(null);

        remarkText = (TextView) bindings[13];
        remarkText.setTag(null);

        typeItem = (TextItemView) bindings[14];
        typeItem.setTag(null);

        statusItem = (TextItemView) bindings[16];
        statusItem.setTag(null);

        dateItem = (TextItemView) bindings[17];
        dateItem.setTag(null);

        contactItem = (TextItemView) bindings[18];
        contactItem.setTag(null);

        addressItem = (TextItemView) bindings[19];
        addressItem.setTag(null);

        priceItem = (TextItemView) bindings[2];
        priceItem.setTag(null);

        extraItem = (TextItemView) bindings[20];
        extraItem.setTag(null);

        countItem = (TextItemView) bindings[3];
        countItem.setTag(null);

        levelItem = (TextItemView) bindings[4];
        levelItem.setTag(null);

        rangeItem = (TextItemView) bindings[5];
        rangeItem.setTag(null);

        durationItem = (TextItemView) bindings[6];
        durationItem.setTag(null);

        ratingItem = (TextItemView) bindings[7];
        ratingItem.setTag(null);

        sizeItem = (TextItemView) bindings[8];
        sizeItem.setTag(null);

        detailItem = (TextItemView) bindings[9];
        detailItem.setTag(null);

        // firstItem and secondItem belong to the parent, so their tags are cleared here, after the
        // parent constructor has run. executeBindings writes to both.
        firstItem.setTag(null);
        secondItem.setTag(null);

        // root
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Sets the full-rebind bit 0x4000, which every update branch in executeBindings tests. The
        // first pass therefore fills every view, even before an item is set.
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
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and then cleared under the lock. A change that arrives while views
        // are being written sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // temp var
        TicketInfo tempItem = mItem;
        String tempTitle = null;
        int tempTitleVisibility = View.VISIBLE;
        String tempPrice = null;
        String tempCount = null;
        String tempLevel = null;
        String tempRange = null;
        String tempDuration = null;
        String tempRating = null;
        String tempSize = null;
        String tempDetail = null;
        int tempDetailVisibility = View.VISIBLE;
        String tempWeight = null;
        String tempType = null;
        String tempStatus = null;
        String tempDate = null;
        String tempContact = null;
        String tempRemark = null;
        String tempExtra = null;
        String tempName = null;
        String tempOwner = null;
        String tempLocation = null;
        String tempAddress = null;
        String tempSummary = null;
        int tempSummaryVisibility = View.VISIBLE;
        // bit 0: the item itself, bits 1-13: its observable fields, 0x4000: full rebind
        if ((dirtyFlags & 0x7fffL) != 0) {

            // These eight getters have no field bit of their own. They are re-read only on a full
            // rebind or when the whole item changes (bit 0x1, from setItem or field ID 0).
            if ((dirtyFlags & 0x4001L) != 0) {
                if (tempItem != null) {
                    tempCount = tempItem.getStartTimeText();
                    tempName = tempItem.getPayWayText();
                    tempRange = tempItem.getStartRoomTimeText();
                    tempRemark = tempItem.getDmName();
                    tempContact = tempItem.getOpenNo();
                    tempAddress = tempItem.getOrderStatusText();
                    tempLevel = tempItem.getEndTimeText();
                    tempSummary = tempItem.getRefundNo();
                }
                // TextUtils.isEmpty is true for null or "". With no item, or an empty refund
                // number, secondItem becomes GONE; otherwise it is VISIBLE.
                boolean summaryEmpty = TextUtils.isEmpty(tempSummary);
                dirtyFlags |= summaryEmpty ? 0x40000L : 0x20000L;
                tempSummaryVisibility = summaryEmpty ? View.GONE : View.VISIBLE;
            }
            // Each remaining getter has a mask made of the full-rebind bit, the whole-item bit and
            // one field bit. For example, field ID 32 sets 0x1000, which matches 0x5001, so only
            // getExpText is re-read and only dateItem is rewritten.
            if ((dirtyFlags & 0x5001L) != 0 && tempItem != null) {
                tempDate = tempItem.getExpText();
            }
            if ((dirtyFlags & 0x4401L) != 0 && tempItem != null) {
                tempWeight = tempItem.getRankingText();
            }
            if ((dirtyFlags & 0x4009L) != 0 && tempItem != null) {
                tempDuration = tempItem.getEndRoomTimeText();
            }
            if ((dirtyFlags & 0x6001L) != 0 && tempItem != null) {
                tempExtra = tempItem.getPayTypeText();
            }
            if ((dirtyFlags & 0x4201L) != 0 && tempItem != null) {
                tempType = tempItem.getRoleText();
            }
            if ((dirtyFlags & 0x4011L) != 0 && tempItem != null) {
                tempRating = tempItem.getStatusText();
            }
            if ((dirtyFlags & 0x4005L) != 0 && tempItem != null) {
                tempPrice = tempItem.getOpenCode();
            }
            if ((dirtyFlags & 0x4081L) != 0 && tempItem != null) {
                tempOwner = tempItem.getTotalMoneyText();
            }
            // getChannelText also has its own bit, 0x2, set by field ID 5. The title counts as
            // present only when it is non-null with a length above 0, so "" or a null item makes
            // labelText GONE.
            if ((dirtyFlags & 0x4003L) != 0) {
                if (tempItem != null) {
                    tempTitle = tempItem.getChannelText();
                }
                boolean hasTitle = (tempTitle != null ? tempTitle.length() : 0) > 0;
                dirtyFlags |= hasTitle ? 0x100000L : 0x80000L;
                tempTitleVisibility = hasTitle ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4101L) != 0 && tempItem != null) {
                tempLocation = tempItem.getActualPayText();
            }
            if ((dirtyFlags & 0x4021L) != 0 && tempItem != null) {
                tempSize = tempItem.getOpenStatusText();
            }
            if ((dirtyFlags & 0x4801L) != 0 && tempItem != null) {
                tempStatus = tempItem.getGoldText();
            }
            // tempDetailVisibility keeps its VISIBLE default unless the store name is empty. A
            // null item or a store name of "" hides detailItem.
            if ((dirtyFlags & 0x4041L) != 0) {
                if (tempItem != null) {
                    tempDetail = tempItem.getStoreName();
                }
                boolean detailEmpty = TextUtils.isEmpty(tempDetail);
                dirtyFlags |= detailEmpty ? 0x10000L : 0x8000L;
                if (detailEmpty) {
                    tempDetailVisibility = View.GONE;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x4003L) != 0) {
            BindingAdapters.setText(this.labelText, tempTitle);
            this.labelText.setVisibility(tempTitleVisibility);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            TextItemView.setRightText(this.ownerItem, tempOwner);
        }
        if ((dirtyFlags & 0x4101L) != 0) {
            TextItemView.setRightText(this.photoItem, tempLocation);
        }
        if ((dirtyFlags & 0x4001L) != 0) {
            TextItemView.setRightText(this.nameItem, tempName);
            BindingAdapters.setText(
                    this.remarkText, tempRemark);
            TextItemView.setRightText(this.contactItem, tempContact);
            TextItemView.setRightText(this.addressItem, tempAddress);
            TextItemView.setRightText(this.countItem, tempCount);
            TextItemView.setRightText(this.levelItem, tempLevel);
            TextItemView.setRightText(this.rangeItem, tempRange);
            this.secondItem.setVisibility(tempSummaryVisibility);
            TextItemView.setRightText(this.secondItem, tempSummary);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            TextItemView.setRightText(this.typeItem, tempType);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            TextItemView.setRightText(this.statusItem, tempStatus);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            TextItemView.setRightText(this.dateItem, tempDate);
        }
        if ((dirtyFlags & 0x4005L) != 0) {
            TextItemView.setRightText(this.priceItem, tempPrice);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextItemView.setRightText(this.extraItem, tempExtra);
        }
        if ((dirtyFlags & 0x4009L) != 0) {
            TextItemView.setRightText(this.durationItem, tempDuration);
        }
        if ((dirtyFlags & 0x4011L) != 0) {
            TextItemView.setRightText(this.ratingItem, tempRating);
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            TextItemView.setRightText(this.sizeItem, tempSize);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            this.detailItem.setVisibility(tempDetailVisibility);
            TextItemView.setRightText(this.detailItem, tempDetail);
        }
        if ((dirtyFlags & 0x4401L) != 0) {
            // firstItem shows getRankingText, which field ID 55 refreshes through bit 0x400.
            TextItemView.setRightText(this.firstItem, tempWeight);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observed slot 0, the TicketInfo item from setItem, exists, so changes reported for
        // any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        TicketInfo changedItem = (TicketInfo) object;

        // Each recognised field ID sets one bit and returns true, which makes the library schedule
        // a rebind. ID 0, meaning all properties, sets the whole-item bit 0x1. Unknown IDs return
        // false and change nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 5: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 45: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 73: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 80: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 51: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 77: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 71: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
            case 22: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
            case 64: {
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
            case 55: {
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            }
            case 24: {
                synchronized (this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            }
            case 32: {
                synchronized (this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 48: {
                synchronized (this) {
                    dirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(TicketInfo ticket) {
        // Registering before storing the item moves the property listener from the previous item
        // to this one.
        updateRegistration(0, ticket);
        this.mItem = ticket;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that its item changed.
        // requestRebind then schedules executeBindings, where bit 0x1 matches every mask and so
        // re-reads every getter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: any pending field bits are dropped, because 0x4000
            // alone already enables every branch.
            dirtyFlags = 0x4000L;
        }
        requestRebind();
    }
}
