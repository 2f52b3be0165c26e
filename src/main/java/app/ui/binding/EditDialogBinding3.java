/*
 * Concrete binding for the set-goods-number dialog: it keeps the edit text and a GoodsNumViewModel
 * in two-way sync, and turns the button tap into a clear-and-close action. Dirty bits drive
 * executeBindings. Bit 4 comes from invalidateAll and wires the click listener and text watcher
 * once, bit 1 marks a new model or an all-fields notification, and bit 2 marks a change of model
 * field 78; any of the three refreshes the text. setViewModel registers the model as observed
 * field 0, so its notifications reach onFieldChange, and edits flow back through
 * searchTextListener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.AppUtils;
import app.ui.callback.click.OnClickCallback;
import app.game.dialog.SetGoodsNumDialog.GoodsNumViewModel;

public class EditDialogBinding3 extends DialogSetGoodsNumBinding implements OnClickCallback.Listener {
    // Writes the edited text back into the bound view model
    public InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads what the user typed and stores it with setValue; the ternary on the model is
            // only a null check, so edits made before a model is set are dropped.
            String text = TextViewBindingAdapter.getTextString(EditDialogBinding3.this.editText);
            GoodsNumViewModel GoodsNumViewModel = EditDialogBinding3.this.viewModel;
            if ((GoodsNumViewModel != null ? (char) 1 : 0) != 0) {
                GoodsNumViewModel.setValue(text);
            }
        }
    };
    /**
     * Starts at -1 with every bit set, but the constructor's invalidateAll replaces it with 4
     * before the first executeBindings.
     */
    public long mDirtyFlags = -1;
    public final RelativeLayout layoutRoot;
    public final View.OnClickListener clickListener;

    public EditDialogBinding3(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a three-slot array from the views' binding tags: slot 0 is the root
        // layout, slot 1 the edit text and slot 2 the button.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private EditDialogBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (Button) bindings[2], (EditText) bindings[1]);
        this.button.setTag((Object) null);
        this.editText.setTag((Object) null);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // One callback with id 1 serves the only click source, so onCallbackClick ignores the id
        // it receives.
        this.clickListener = new OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void onCallbackClick(int callbackId, View view) {
        boolean hasModel = false;
        GoodsNumViewModel GoodsNumViewModel = this.viewModel;
        if (GoodsNumViewModel != null) {
            hasModel = true;
        }
        if (hasModel) {
            // Clears the input, hides the keyboard and closes the dialog
            GoodsNumViewModel.setValue("");
            // The keyboard is hidden before the dialog is dismissed, while the owner fragment
            // still has a view for requireView to return.
            AppUtils.hideKeyboard((EditText) GoodsNumViewModel.getOwner().requireView().findViewById(com.yy.eco.R.id.edit_msg));
            GoodsNumViewModel.notifyChange();
            GoodsNumViewModel.getOwner().dismissAllowingStateLoss();
        }
    }

    @Override
    public void executeBindings() {
        String text;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GoodsNumViewModel GoodsNumViewModel = this.viewModel;
        // Example: after invalidateAll the flags are 4, so 4 & 7 is non-zero and the text is read.
        // A pass with no bits set leaves it null, but then the setText below is skipped too.
        if ((dirtyFlags & 7) == 0 || GoodsNumViewModel == null) {
            text = null;
        } else {
            text = GoodsNumViewModel.getValue();
        }
        if ((dirtyFlags & 4) != 0) {
            this.button.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.searchTextListener);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.editText, text);
        }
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
            this.mDirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((GoodsNumViewModel) object, fieldId);
            default:
                return handled;
        }
    }

    private boolean onChangeViewModel(GoodsNumViewModel GoodsNumViewModel, int fieldId) {
        if (fieldId != 0) {
            if (fieldId != 78) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setViewModel(GoodsNumViewModel GoodsNumViewModel) {
        updateRegistration(0, GoodsNumViewModel);
        this.viewModel = GoodsNumViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
}
