/*
 * Concrete binding for the note detail dialog that keeps its edit text in two-way sync with a
 * ContentHolder. setViewModel sets bit 1, so the next rebind writes the holder's content into the
 * field. Bit 2, set only by invalidateAll, attaches a watcher that writes edits back through
 * searchTextListener. The holder is not registered as an observed field, so changes made on it
 * elsewhere reach the screen only through another setViewModel or invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jubens.R;

import app.game.notes.NoteDetailDialog.ContentHolder;

public class SearchTitleBinding extends DialogNoteDetailBinding {
    public static final SparseIntArray sViewsWithIds;
    // Writes the edited text back into the bound view model
    public InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(SearchTitleBinding.this.editText);
            ContentHolder contentHolder = SearchTitleBinding.this.viewModel;
            // The ternary is only a null check; typing before a holder is set changes nothing in
            // the model.
            if ((contentHolder != null ? (char) 1 : 0) != 0) {
                contentHolder.setContent(text);
            }
        }
    };
    public long mDirtyFlags = -1;
    public final RelativeLayout layoutRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 2 to 5 are found by id; slot 0 is the root and slot 1 the tagged edit text.
        sparseIntArray.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.image_back, 3);
        sViewsWithIds.put(R.id.switch_btn, 4);
        sViewsWithIds.put(R.id.btn_del, 5);
    }

    public SearchTitleBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private SearchTitleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots go to DialogNoteDetailBinding as button (5), edit text (1), back image (3),
        // title layout (2) and switch (4).
        super(bindingComponent, view, 0, (Button) bindings[5], (EditText) bindings[1], (ImageView) bindings[3], (RelativeLayout) bindings[2], (SwitchCompat) bindings[4]);
        this.editText.setTag((Object) null);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String text;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ContentHolder contentHolder = this.viewModel;
        // Example: right after construction the flags are 2, so 2 & 3 is non-zero; the text is
        // read if a holder is already set, and otherwise cleared to null.
        if ((dirtyFlags & 3) == 0 || contentHolder == null) {
            text = null;
        } else {
            String content = contentHolder.getContent();
            text = content;
        }
        if ((dirtyFlags & 3) != 0) {
            // On the first pass the text is written before the watcher is attached, so setting the
            // initial content does not echo back into the holder.
            TextViewBindingAdapter.setText(this.editText, text);
        }
        if ((dirtyFlags & 2) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.searchTextListener);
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
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing from the holder ever arrives here.
        return false;
    }

    @Override
    public void setViewModel(ContentHolder contentHolder) {
        this.viewModel = contentHolder;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
}
