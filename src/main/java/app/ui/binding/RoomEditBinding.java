/*
 * Binds a dialog layout that shows and edits a FeedbackForm's description in an EditText. Two
 * buttons, a loading frame, an image list, a layout and three texts are passed to
 * ListDialogBinding. The form is observed in slot 0: onFieldChange sets dirty bit 1 for a
 * whole-object change or bit 2 for property id 8, setViewModel sets bit 1, and invalidateAll sets
 * bit 4. executeBindings writes the description into the EditText for bits 1, 2 or 4, and
 * re-installs the text watchers only for bits 1 or 4. Edits flow back through nameTextWatcher into
 * setDescription and through RoomNameWatcher into the form's afterTextChanged.
 */
package app.ui.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

import app.choosestatus.FeedbackFragment.FeedbackForm;

public class RoomEditBinding extends ListDialogBinding {

    public static final SparseIntArray sViewsWithIds;
    public InverseBindingListener nameTextWatcher;
    /**
     * Created lazily in executeBindings and then reused; each rebind with a non-null model points
     * it at that model.
     */
    public RoomNameWatcher watcher;
    public long dirtyFlags;
    public final FrameLayout root;
    public final EditText roomNameEdit;

    public RoomEditBinding(DataBindingComponent bindingComponent, View view) {
        // Ten slots: the root at 0, the EditText at 1 and eight id-mapped views at 2 to 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private RoomEditBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observed objects, which matches the single slot used by
        // updateRegistration(0, ...).
        super(bindingComponent, view, 1, (Button) bindings[7], (Button) bindings[8], (FrameLayout) bindings[9], (LinearLayout) bindings[2], (RecyclerView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6]);
        // writes the edited text back into the view model
        this.nameTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The model is read at each change, not captured once, so the text always reaches
                // whichever form is current.
                String text = TextViewBindingAdapter.getTextString(RoomEditBinding.this.roomNameEdit);
                FeedbackForm viewModel = RoomEditBinding.this.viewModel;
                if (viewModel != null) {
                    viewModel.setDescription(text);
                }
            }
        };
        this.dirtyFlags = -1;
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.roomNameEdit = (EditText) bindings[1];
        this.roomNameEdit.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full refresh bit; executeBindings() treats it as part of both masks 7 and 5.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0, the form, is observed; a change reported for any other slot is ignored.
        if (i != 0) {
            return false;
        }
        return onChangeViewModel((FeedbackForm) obj, i2);
    }

    private boolean onChangeViewModel(FeedbackForm feedbackForm, int i) {
        // Field id 0 means the whole object changed. It sets bit 1, which executeBindings handles
        // like a new model: text plus watchers.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i != 8) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public void setViewModel(FeedbackForm feedbackForm) {
        // Registers the new model in slot 0 before storing it, so its later changes reach onFieldChange().
        updateRegistration(0, feedbackForm);
        this.viewModel = feedbackForm;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies this binding's own observers that its view-model property changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        RoomNameWatcher roomNameWatcher = null;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeedbackForm feedbackForm = this.viewModel;
        // Mask 7 covers bits 1, 2 and 4. For example, after only property 8 changes the flags are
        // 2: 2 & 7 is nonzero, so the text is refreshed, but 2 & 5 is zero, so the watchers are
        // kept.
        long j2 = j & 7;
        if (j2 != 0) {
            // With no model, str is null and the EditText is given null text.
            str = feedbackForm != null ? feedbackForm.getDescription() : null;
            // The watcher is retargeted only when a model exists. With a null model,
            // roomNameWatcher stays null and is passed as null below.
            if ((j & 5) != 0 && feedbackForm != null) {
                roomNameWatcher = this.watcher;
                if (roomNameWatcher == null) {
                    roomNameWatcher = new RoomNameWatcher();
                    this.watcher = roomNameWatcher;
                }
                roomNameWatcher.viewModel = feedbackForm;
            }
        } else {
            str = null;
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.roomNameEdit, str);
        }
        if ((j & 5) != 0) {
            // Re-installing on bits 1 or 4 ties the watchers to the current model. A property-only
            // change (bit 2) keeps the existing ones.
            TextViewBindingAdapter.setTextWatcher(this.roomNameEdit, null, null, roomNameWatcher, this.nameTextWatcher);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_room_name, 2);
        sViewsWithIds.put(R.id.text_room_no, 3);
        sViewsWithIds.put(R.id.text_num, 4);
        sViewsWithIds.put(R.id.recycler_view_images, 5);
        sViewsWithIds.put(R.id.text_wx_customer, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
        sViewsWithIds.put(R.id.btn_ok, 8);
        sViewsWithIds.put(R.id.frame_loading, 9);
    }

    /**
     * Forwards after-text events to the model set in executeBindings(); it is only reached through executeBindings() with a
     * non-null model.
     */
    public static class RoomNameWatcher implements TextViewBindingAdapter.AfterTextChanged {
        /**
         * One watcher instance is reused, and this field is replaced whenever executeBindings runs
         * with a new non-null model.
         */
        public FeedbackForm viewModel;

        @Override
        public void afterTextChanged(Editable editable) {
            FeedbackForm feedbackForm = this.viewModel;
            feedbackForm.afterTextChanged(editable);
        }
    }
}
