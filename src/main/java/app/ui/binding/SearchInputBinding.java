/*
 * Two-way data binding between an edit text and a note draft. executeBindings copies the note's
 * content into the edit text and installs a watcher, and textSyncListener writes edited text back
 * into the note. setNote marks bit 1 dirty and invalidateAll marks bit 2, and either bit makes the
 * next pass rebind. The watcher object is created on first use and reused afterwards.
 */
package app.ui.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jubens.R;

import app.game.notes.NoteDialog;

public class SearchInputBinding extends CreateNoteDialogBinding {
  /**
   * Slots 0 and 1 are absent from the map: mapBindings places the root and the edit text from
   * their layout tags, so the four ids fill slots 2 to 5 of the 6 requested.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.layout_title, 2);
    viewIdMap.put(R.id.image_back, 3);
    viewIdMap.put(R.id.switch_btn, 4);
    viewIdMap.put(R.id.btn_ok, 5);
  }

  @NonNull public final RelativeLayout rootLayout;

  public long dirtyFlags = -1;

  public SearchInputBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private SearchInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (Button) bindings[5],
        (EditText) bindings[1],
        (ImageView) bindings[3],
        (RelativeLayout) bindings[2],
        (SwitchCompat) bindings[4]);

    this.inputText.setTag(null);
    rootLayout = (RelativeLayout) bindings[0];
    rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 marks everything as stale. It sits beside the note bit 1, and executeBindings tests
      // both with the mask 3.
      dirtyFlags = 2;
    }
    requestRebind();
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setNote(@Nullable NoteDialog.NoteDraft note) {
    // The field is written before the flag, so the pass triggered by requestRebind reads the new
    // note.
    this.mNote = note;
    synchronized (this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  /** Writes the edited text back into the bound note. */
  @NonNull
  public InverseBindingListener textSyncListener =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          final SearchInputBinding binding = SearchInputBinding.this;
          String bindText = TextViewBindingAdapter.getTextString(inputText);
          final NoteDialog.NoteDraft note = binding.mNote;
          // With no note bound, the edit is dropped rather than stored.
          if (note != null) note.setContent(bindText);
        }
      };

  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock, so a setNote that arrives during the pass marks
    // work for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    String bindEditTextValue = null;
    NoteDialog.NoteDraft note = this.mNote;
    SearchTextWatcher bindTextTextWatcher = null;

    // With a null note, both the text and the watcher stay null, so the edit text gets null text
    // and a null after-change watcher.
    if ((dirtyFlags & 3) != 0 && note != null) {
      bindEditTextValue = note.getContent();
      bindTextTextWatcher = this.textWatcher;
      if (bindTextTextWatcher == null) {
        bindTextTextWatcher = new SearchTextWatcher();
        this.textWatcher = bindTextTextWatcher;
      }
      bindTextTextWatcher.viewModel = note;
    }

    if ((dirtyFlags & 3) != 0) {
      TextViewBindingAdapter.setText(this.inputText, bindEditTextValue);
      TextViewBindingAdapter.setTextWatcher(
          this.inputText, null, null, bindTextTextWatcher, textSyncListener);
    }
  }

  public SearchTextWatcher textWatcher;

  /** Forwards text changes to the bound note. */
  public static class SearchTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
    /**
     * Replaced on each binding pass that has a note; it is left as it was when the note becomes
     * null.
     */
    public NoteDialog.NoteDraft viewModel;

    @Override
    public void afterTextChanged(Editable s) {
      NoteDialog.NoteDraft vm = this.viewModel;
      vm.afterTextChanged(s);
    }
  }
}
