/*
 * Abstract data-binding holder for the create-note dialog. It stores the dialog's cancel button,
 * input field, close icon, container and public switch, and declares setNote for a subclass to
 * bind a NoteDraft. bind attaches to an existing view through the default binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import app.game.notes.NoteDialog.NoteDraft;
import androidx.databinding.DataBindingUtil;

public abstract class CreateNoteDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final SwitchCompat publicSwitch;

  /**
   * Public field of the draft type; nothing in this class assigns it.
   */
  public NoteDraft mNote;

  public CreateNoteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, EditText inputText, ImageView closeIcon, RelativeLayout container,
      SwitchCompat publicSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.inputText = inputText;
    this.closeIcon = closeIcon;
    this.container = container;
    this.publicSwitch = publicSwitch;
  }

  public abstract void setNote(@Nullable NoteDraft note);

  @NonNull
  public static CreateNoteDialogBinding bind(@NonNull View view) {
    // The cast holds only when the binding registered for layout dialog_create_note is a
    // CreateNoteDialogBinding, so the view must come from that layout.
    return (CreateNoteDialogBinding) ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, view,
        R.layout.dialog_create_note);
  }
}
