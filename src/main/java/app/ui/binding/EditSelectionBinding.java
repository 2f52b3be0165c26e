/*
 * Binds a comment dialog to a MessageOptions.CommentModel. It writes the model's text into an
 * EditText and its mode into two radio buttons, and copies typed text back into the model. The
 * model is registered as local field 0. When one of its fields changes, onChangeViewModel sets a
 * dirty bit and the library calls executeBindings, which updates only the views whose mask holds a
 * set bit. Tapping textTitle ends in onItemClick, which hands the current text and mode to the
 * owner's OnCommentListener. EditTextWatcher enables or disables submitting as the text turns
 * empty or non-empty.
 */
package app.ui.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import app.push.net.ViewUtils;
import app.room.dialog.MessageOptions;
import app.ui.listener.ItemClickHandler;
import app.ui.listener.ReplyModeListener;
import androidx.databinding.DataBindingComponent;
import lib.binding.InverseListener;
import lib.binding.adapters.AfterTextWatcher;
import support.binding.BindingAdapters;

public class EditSelectionBinding extends DialogCommentBinding implements ItemClickHandler.ItemClickListener, ReplyModeListener.ReplyHost {

    public final LinearLayout mRootView;

    /**
     * Bits: 1 means a new model or the whole model changed, 2 means text, 4 means mode, and 8
     * means all views, set by invalidateAll.
     */
    public long mDirtyFlags = -1;

    /**
     * Kept across passes so one watcher is reused, with only its model pointer replaced on each
     * rebind.
     */
    public EditTextWatcher mCallback;
    /**
     * Reverse path of the two-way text binding: copies what the EditText holds into the bound
     * model's text without setting any dirty bit, so the field is not written back.
     */
    public InverseListener mEditTextWatcher = new InverseListener() {

        @Override
        public void onChange() {
            String text = BindingAdapters.getTextString(editText);
            MessageOptions.CommentModel model = viewModel;
            if ((model != null ? 1 : 0) != 0) {
                model.text = text;
            }
        }
    };
    public final View.OnClickListener mOnClickListener;
    public final RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener;
    public final RadioGroup mRadioGroup;

    public EditSelectionBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots. sViewsWithIds names only layout_edit (6) and layout_selection (7);
        // mapBindings finds the views in slots 1 to 5 from their binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private EditSelectionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 tells ViewDataBinding there is one observed local field, the view model, which
        // updateRegistration registers under id 0.
        super(bindingComponent, view, 1, (EditText) bindings[1], (RelativeLayout) bindings[6], (LinearLayout) bindings[7],
                (RadioButton) bindings[4], (RadioButton) bindings[5], (TextView) bindings[2]);
        editText.setTag(null);
        mRootView = (LinearLayout) bindings[0];
        mRootView.setTag(null);
        mRadioGroup = (RadioGroup) bindings[3];
        mRadioGroup.setTag(null);
        radioFirst.setTag(null);
        radioSecond.setTag(null);
        textTitle.setTag(null);
        setRootTag(view);
        // Both handlers are built once here, and executeBindings attaches them only on a pass
        // where bit 8 is set.
        mOnClickListener = new ItemClickHandler(this, 1);
        mOnCheckedChangeListener = new ReplyModeListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view) {
        MessageOptions.CommentModel model = viewModel;
        if ((model != null ? 1 : 0) != 0) {
            MessageOptions messageOptions = model.owner;
            MessageOptions.OnCommentListener callback = messageOptions.listener;
            if (callback != null) {
                callback.onComment(messageOptions, model.text, model.mode);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 appears in every mask of executeBindings (15, 11, 13, 9), so one invalidated
            // pass refreshes text, radios, watcher and listeners.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MessageOptions.CommentModel) object, fieldId);
            default:
                return false;
        }
    }

    // fieldId 0 marks the whole model as changed, 78 its text and 7 its type
    private boolean onChangeViewModel(MessageOptions.CommentModel viewModel, int fieldId) {
        // Each recognised field sets its own bit (whole model 1, text 2, mode 4) and returns true
        // so the library schedules a rebind; any other field returns false and is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 78) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 7) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public void setViewModel(MessageOptions.CommentModel viewModel) {
        // Moves the observer from any previous model to the new one, so later field changes arrive
        // at onFieldChange as local field 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Reports that property id 1 of this binding changed, then schedules a pass with bit 1
        // set.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Takes the bits and clears them under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageOptions.CommentModel viewModel = this.viewModel;
        String text;
        EditTextWatcher editTextWatcher;
        boolean secondChecked;
        boolean firstChecked;
        // Example: a text change alone gives flags 2. 2 & 15 and 2 & 11 are non-zero, so the text
        // is read and set. 2 & 13 and 2 & 9 are zero, so the radios and the watcher are left
        // alone.
        if ((flags & 15) != 0) {
            text = (flags & 11) != 0 && viewModel != null ? viewModel.text : null;
            if ((flags & 13) != 0) {
                int type;
                if (viewModel != null) {
                    type = viewModel.mode;
                } else {
                    // With no model, mode counts as 0 and neither radio button is checked.
                    type = 0;
                }
                // Mode 1 checks only the first radio, mode 2 only the second, and any other value
                // checks neither.
                firstChecked = type == 1;
                secondChecked = type == 2;
            } else {
                secondChecked = false;
                firstChecked = false;
            }
            // The watcher is only rebuilt on a pass where the model was replaced or everything was
            // invalidated (mask 9).
            if ((flags & 9) != 0 && viewModel != null) {
                editTextWatcher = mCallback;
                if (editTextWatcher == null) {
                    editTextWatcher = new EditTextWatcher();
                    mCallback = editTextWatcher;
                }
                editTextWatcher.model = viewModel;
            } else {
                editTextWatcher = null;
            }
        } else {
            text = null;
            editTextWatcher = null;
            secondChecked = false;
            firstChecked = false;
        }
        if ((11 & flags) != 0) {
            BindingAdapters.setText(editText, text);
        }
        if ((9 & flags) != 0) {
            // Installs the after-text watcher together with the inverse listener that feeds edits
            // back into the model.
            BindingAdapters.setTextWatcher(editText, null, null, editTextWatcher, mEditTextWatcher);
        }
        // Bit 8 is only set by invalidateAll, so the listeners are attached on an invalidated pass
        // and not on field updates.
        if ((8 & flags) != 0) {
            mRadioGroup.setOnCheckedChangeListener(mOnCheckedChangeListener);
            ViewUtils.onClick(textTitle, mOnClickListener);
        }
        if ((13 & flags) != 0) {
            BindingAdapters.setChecked(radioFirst, firstChecked);
            BindingAdapters.setChecked(radioSecond, secondChecked);
        }
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_edit, 6);
        sViewsWithIds.put(R.id.layout_selection, 7);
    }

    /**
     * Toggles submission on the owner of the model it holds: any non-empty text enables it, and
     * empty text disables it.
     */
    public static class EditTextWatcher implements AfterTextWatcher {
        public MessageOptions.CommentModel model;

        @Override
        public void afterTextChanged(Editable editable) {
            MessageOptions.CommentModel model = this.model;
            if (editable.length() > 0) {
                // Assumes model was set by executeBindings before the text first changes.
                MessageOptions.callEnableSubmit(model.owner);
            } else {
                MessageOptions.callDisableSubmit(model.owner);
            }
        }
    }

}
