/*
 * Binds a DM booking detail dialog to an OrgDetailState. Date, script name and price fill three
 * TextItemViews, store mobile, address and name fill three TextViews, and three int flags become
 * checkbox states. Each observed property has its own dirty bit from 2 to 512, set in
 * onFieldChange; bit 1 is a whole-model change, and bit 1024 comes from invalidateAll.
 * executeBindings reads a value only when its own bit, bit 1 or bit 1024 is set, and attaches the
 * two click listeners only on a 1024 pass. Clicks reach onItemClick by callback id and open either
 * a call prompt or a booking confirmation as a dialog on the state's fragment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.TextItemView;

import app.dm.booking.DialClickHandler;
import app.dm.booking.DmOrgDetailFragment.OrgDetailState;
import app.dm.booking.InsertIntentionAction;
import app.room.dialog.CallPromptDialog;
import app.room.dialog.ConfirmDialog;
import app.ui.listener.ItemClickHandler;
import app.push.net.ViewUtils;
import app.binding.common.HeaderViewBinding;
import support.binding.BindingAdapters;

public class ScriptDetailBinding3 extends ThreeItemDialogBinding implements ItemClickHandler.ItemClickListener {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final LinearLayout dialogLayout;
    public final CheckBox phoneCheckBox;
    public final HeaderViewBinding headerBinding;
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView storeText;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final View.OnClickListener phoneClickListener;
    public final View.OnClickListener cancelClickListener;

    public ScriptDetailBinding3(DataBindingComponent bindingComponent, View view) {
        // Sixteen slots: root 0, dialog layout 1, item views 2 to 4, texts 5 to 7, checkboxes 8 to
        // 10, button 11, header binding 12, and the ids at 13 to 15.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    // Views of the layout, indexed as mapped by mapBindings
    private ScriptDetailBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class takes button 15, button 11, image 13, frame 14 and items 2 to 4 in that
        // order, so this argument order must track the base constructor rather than the slot
        // numbers.
        super(bindingComponent, view, 1, (Button) bindings[15], (Button) bindings[11], (ImageView) bindings[13], (FrameLayout) bindings[14], (TextItemView) bindings[2], (TextItemView) bindings[3], (TextItemView) bindings[4]);
        this.buttonSecond.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.dialogLayout = linearLayout;
        linearLayout.setTag(null);
        CheckBox checkBox = (CheckBox) bindings[10];
        this.phoneCheckBox = checkBox;
        checkBox.setTag(null);
        HeaderViewBinding headerViewBinding = (HeaderViewBinding) bindings[12];
        this.headerBinding = headerViewBinding;
        setContainedBinding(headerViewBinding);
        TextView textView = (TextView) bindings[5];
        this.nameText = textView;
        textView.setTag(null);
        TextView phoneView = (TextView) bindings[6];
        this.phoneText = phoneView;
        phoneView.setTag(null);
        TextView storeView = (TextView) bindings[7];
        this.storeText = storeView;
        storeView.setTag(null);
        CheckBox checkBox2 = (CheckBox) bindings[8];
        this.firstCheckBox = checkBox2;
        checkBox2.setTag(null);
        CheckBox checkBox3 = (CheckBox) bindings[9];
        this.secondCheckBox = checkBox3;
        checkBox3.setTag(null);
        this.itemFirst.setTag(null);
        this.itemSecond.setTag(null);
        this.itemThird.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Callback id 2 opens the booking confirmation and id 1 the call prompt; executeBindings
        // attaches id 2 to buttonSecond and id 1 to nameText.
        this.phoneClickListener = new ItemClickHandler(this, 2);
        this.cancelClickListener = new ItemClickHandler(this, 1);
        invalidateAll();
    }

    @Override // app.ui.listener.ItemClickHandler.ItemClickListener
    public final void onItemClick(int callbackId, View view) {
        // Ids other than 1 and 2 fall through and do nothing.
        if (callbackId != 1) {
            if (callbackId == 2) {
                OrgDetailState state = this.model;
                // The dialog is shown on the state's fragment, so nothing happens while no model
                // is set.
                if ((state != null ? 1 : 0) != 0 && state != null) {
                    ConfirmDialog confirmDialog = new ConfirmDialog();
                    confirmDialog.setTitle("预约DM");
                    confirmDialog.setDesc("您确定要报名该店剧本的DM吗？");
                    // Confirming runs an InsertIntentionAction for this state.
                    confirmDialog.setOkCallback(new InsertIntentionAction(state));
                    confirmDialog.show(state.getFragment().getChildFragmentManager(), "CommPopDialog");
                }
            }
        } else {
            OrgDetailState state2 = this.model;
            if ((state2 != null ? 1 : 0) != 0 && state2 != null) {
                String phone = state2.getStoreMobile();
                // A null or blank mobile leaves no number to call, so no prompt appears.
                if (!(phone == null || kotlin.text.StringsKt.isBlank(phone))) {
                    CallPromptDialog callPromptDialog = new CallPromptDialog();
                    callPromptDialog.setPhone(state2.getStoreMobile());
                    // Confirming runs a DialClickHandler for this state.
                    callPromptDialog.setOkCallback(new DialClickHandler(state2));
                    callPromptDialog.show(state2.getFragment().getChildFragmentManager(), "PhonePopDialog");
                }
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String storeName = null;
        String infoText;
        boolean firstChecked;
        String phone;
        String firstItemValue;
        String secondItemValue;
        String thirdItemValue;
        boolean phoneChecked;
        boolean secondChecked;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrgDetailState state = this.model;
        // 2047 is all eleven bits, 1 through 1024; when none is set, every value falls back to
        // null or false.
        if ((dirtyFlags & 2047) != 0) {
            // Each value mask is 1024 plus 1 plus the property's own bit; the store address uses
            // bit 32, which gives 1057.
            infoText = ((dirtyFlags & 1057) == 0 || state == null) ? null : state.getStoreAddress();
            if ((dirtyFlags & 1153) != 0) {
                // A null state counts as flag 0, so the box stays unchecked; only the value 1
                // checks it.
                firstChecked = (state != null ? state.getStayUpLateFlag() : 0) == 1;
            } else {
                firstChecked = false;
            }
            if ((dirtyFlags & 1041) == 0 || state == null) {
                phone = null;
            } else {
                phone = state.getStoreMobile();
            }
            if ((dirtyFlags & 1027) == 0 || state == null) {
                firstItemValue = null;
            } else {
                firstItemValue = state.getDateText();
            }
            if ((dirtyFlags & 1029) == 0 || state == null) {
                secondItemValue = null;
            } else {
                secondItemValue = state.getScriptName();
            }
            if ((dirtyFlags & 1033) == 0 || state == null) {
                thirdItemValue = null;
            } else {
                thirdItemValue = state.getPriceText();
            }
            // storeName starts as null, so a null state clears the store text.
            if ((dirtyFlags & 1089) != 0 && state != null) {
                storeName = state.getStoreName();
            }
            if ((dirtyFlags & 1537) != 0) {
                phoneChecked = (state != null ? state.getDiscussPersonallyFlag() : 0) == 1;
            } else {
                phoneChecked = false;
            }
            if ((dirtyFlags & 1281) != 0) {
                secondChecked = (state != null ? state.getFareFlag() : 0) == 1;
            } else {
                secondChecked = false;
            }
        } else {
            infoText = null;
            firstItemValue = null;
            secondItemValue = null;
            thirdItemValue = null;
            phone = null;
            secondChecked = false;
            phoneChecked = false;
            firstChecked = false;
        }
        // Only invalidateAll sets 1024, so the listeners are attached once per full invalidation
        // and not on property changes.
        if ((1024 & dirtyFlags) != 0) {
            ViewUtils.onClick(this.buttonSecond, this.phoneClickListener);
            ViewUtils.onClick(this.nameText, this.cancelClickListener);
        }
        if ((dirtyFlags & 1537) != 0) {
            BindingAdapters.setChecked(this.phoneCheckBox, phoneChecked);
        }
        if ((dirtyFlags & 1041) != 0) {
            // nameText shows the store mobile, and it is the view whose click opens the call
            // prompt.
            BindingAdapters.setText(this.nameText, phone);
        }
        if ((dirtyFlags & 1057) != 0) {
            // phoneText shows the store address under bit 32.
            BindingAdapters.setText(this.phoneText, infoText);
        }
        if ((dirtyFlags & 1089) != 0) {
            BindingAdapters.setText(this.storeText, storeName);
        }
        if ((dirtyFlags & 1153) != 0) {
            BindingAdapters.setChecked(this.firstCheckBox, firstChecked);
        }
        if ((dirtyFlags & 1281) != 0) {
            BindingAdapters.setChecked(this.secondCheckBox, secondChecked);
        }
        if ((dirtyFlags & 1027) != 0) {
            // The three item views show their values as right-hand text through
            // TextItemView.setRightText.
            TextItemView.setRightText(this.itemFirst, firstItemValue);
        }
        if ((dirtyFlags & 1029) != 0) {
            TextItemView.setRightText(this.itemSecond, secondItemValue);
        }
        if ((dirtyFlags & 1033) != 0) {
            TextItemView.setRightText(this.itemThird, thirdItemValue);
        }
        // Runs the included header's bindings after this layout's own.
        executeBindingsOn(this.headerBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the header guards its own flags.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1024 alone is enough, since every value mask includes it and it also triggers
            // the listener attachment.
            this.mDirtyFlags = 1024;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        OrgDetailState state = (OrgDetailState) object;
        // Example: a change with field id 76 sets bit 16. On the next pass 16 & 1041 is nonzero,
        // so nameText is rewritten, while 16 & 1029 is zero and the script name is left as it is.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else if (fieldId == 68) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
        } else if (fieldId == 79) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
        } else if (fieldId == 77) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
        } else if (fieldId == 76) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
        } else if (fieldId == 75) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
        } else if (fieldId == 54) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
        } else if (fieldId == 74) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
        } else if (fieldId == 28) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
        } else if (fieldId != 18) {
            // Ids without a mapped bit report no change.
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
        }
        // True tells the library that a rebind is needed.
        return true;
    }

    @Override
    public void setModel(OrgDetailState state) {
        // Moves the change observer to the new state under local id 0.
        updateRegistration(0, state);
        this.model = state;
        synchronized (this) {
            // Bit 1 is in every value mask, so a new model refreshes all texts and checkboxes but
            // does not reattach the listeners.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        sIncludes = includedLayouts;
        // header_view goes inside the dialog layout in slot 1, and its binding goes to slot 12.
        includedLayouts.setIncludes(1, new String[]{"header_view"}, new int[]{12}, new int[]{R.layout.header_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_bg, 13);
        sViewsWithIds.put(R.id.layout_btn, 14);
        sViewsWithIds.put(R.id.btn_cancel, 15);
    }
}
