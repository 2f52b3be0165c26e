/*
 * Binds an address dialog to a DialogData view model in both directions. Four inverse listeners
 * copy the text of inputEdit, editPhone, editDetail and hintText into setFirst to setFourth
 * whenever the user edits them, while executeBindings writes to the views according to
 * mDirtyFlags. onChangeViewModel turns each field change reported for the observed view model into
 * one dirty bit, and invalidateAll sets the full-rebind bit 32. executeBindings reads and clears
 * the flags under the lock, then refreshes only the views whose mask overlaps them, while the
 * cancel and ok listeners are built once in the constructor and attached on a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.room.dialog.DialogData;
import app.ui.listener.ItemClickHandler;
import com.jubens.R;

public class AddressDialogBinding extends EditFormBinding implements ItemClickHandler.ItemClickListener {
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText2;
    @NonNull
    public final TextView hintText2;
    @NonNull
    public final EditText editPhone;
    @NonNull
    public final EditText editDetail;
    @Nullable
    public final View.OnClickListener cancelClickListener;
    @Nullable
    public final View.OnClickListener okClickListener;
    /**
     * Starts with every bit set, so a pending-work query made before invalidateAll() runs reports work to do.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public InverseBindingListener inputEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(AddressDialogBinding.this.inputEdit);
            DialogData viewModel = AddressDialogBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setFirst(value);
            }
        }
    };
    @NonNull
    public InverseBindingListener editPhoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(AddressDialogBinding.this.editPhone);
            DialogData viewModel = AddressDialogBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setSecond(value);
            }
        }
    };
    @NonNull
    public InverseBindingListener editDetailTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(AddressDialogBinding.this.editDetail);
            DialogData viewModel = AddressDialogBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setThird(value);
            }
        }
    };
    @NonNull
    public InverseBindingListener hintTextTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(AddressDialogBinding.this.hintText);
            DialogData viewModel = AddressDialogBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setFourth(value);
            }
        }
    };

    @Override
    public final void onItemClick(int position, View view) {
    }

    static {
        // Views with ids fill slots 10 to 12, and slots 0 to 9 are read without id-table entries,
        // giving the 13 slots passed to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.image_close, 10);
        VIEWS_WITH_IDS.put(R.id.layout_address, 11);
        VIEWS_WITH_IDS.put(R.id.btn_ok, 12);
    }

    public AddressDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, VIEWS_WITH_IDS));
    }

    private AddressDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 reserves one observed field, the view model, which onFieldChange sees as local
        // field 0; each view is read from its slot in the order the superclass expects.
        super(bindingComponent, view, 1, (Button) bindings[12],
                (EditText) bindings[1],
                (ImageView) bindings[10],
                (LinearLayout) bindings[11],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[7]);
        this.inputEdit.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText2 = (TextView) bindings[2];
        this.titleText2.setTag(null);
        this.hintText2 = (TextView) bindings[5];
        this.hintText2.setTag(null);
        this.editPhone = (EditText) bindings[8];
        this.editPhone.setTag(null);
        this.editDetail = (EditText) bindings[9];
        this.editDetail.setTag(null);
        this.titleText.setTag(null);
        this.descText.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Both listeners are built once here and attached to descText and footerText on each full
        // rebind.
        this.cancelClickListener = new ItemClickHandler(this, 1);
        this.okClickListener = new ItemClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is the highest of the six bits this class uses, and every mask in
            // executeBindings includes it, so a full rebind refreshes every view and reattaches
            // every watcher and listener.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel(fieldId, (DialogData) object);
    }

    private boolean onChangeViewModel(int fieldId, DialogData dialogData) {
        // Each field id reported by the view model sets one bit: 0 sets 1, 62 sets 2, 65 sets 4,
        // 59 sets 8 and 58 sets 16. Any other id returns false and leaves the flags untouched, and
        // returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 62) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 65) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 59) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 58) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        int visible = 0;
        // The flags are copied and cleared under the lock, so changes that arrive while the views
        // are being updated set fresh bits for the next pass.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // visible stays 0 unless a bit in 49 (32, 16 or 1) is set, in which case it becomes 8, the
        // View.GONE value, so hintText2 is hidden whenever it is refreshed.
        if ((63 & flags) != 0) {
            if ((flags & 49) != 0) {
                if ((flags & 49) != 0) {
                    flags |= 64;
                }
                visible = 8;
            }
        }
        // Each block runs when the flags overlap its mask. For example, a change to field 65 sets
        // only bit 4; of the masks 35, 32, 33, 49, 41 and 37, only 37 overlaps, so hintText alone
        // is updated.
        if ((flags & 35) != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, null);
        }
        // Watchers and click listeners do not depend on view-model values, so they are attached
        // only on a full rebind.
        if ((flags & 32) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, this.inputEditTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editPhone, null, null, null, this.editPhoneTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editDetail, null, null, null, this.editDetailTextAttrChanged);
            this.descText.setOnClickListener(this.cancelClickListener);
            TextViewBindingAdapter.setTextWatcher(this.hintText, null, null, null, this.hintTextTextAttrChanged);
            this.footerText.setOnClickListener(this.okClickListener);
        }
        if ((flags & 33) != 0) {
            TextViewBindingAdapter.setText(this.titleText2, null);
            TextViewBindingAdapter.setText(this.editPhone, null);
            TextViewBindingAdapter.setText(this.editDetail, null);
        }
        if ((49 & flags) != 0) {
            TextViewBindingAdapter.setText(this.hintText2, null);
            this.hintText2.setVisibility(visible);
        }
        if ((flags & 41) != 0) {
            TextViewBindingAdapter.setText(this.titleText, null);
        }
        if ((flags & 37) != 0) {
            TextViewBindingAdapter.setText(this.hintText, null);
        }
    }
}
