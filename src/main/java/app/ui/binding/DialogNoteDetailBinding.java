/*
 * Abstract binding for the note detail dialog layout. It holds final references to the dialog's
 * views and a NoteDetailDialog.ContentHolder model that subclasses receive through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.game.notes.NoteDetailDialog;

import com.jubens.R;

public abstract class DialogNoteDetailBinding extends ViewDataBinding {

    public final Button button;

    public final EditText editText;

    public final ImageView iconView;

    public final RelativeLayout container;

    public final SwitchCompat switchView;

    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public NoteDetailDialog.ContentHolder viewModel;


    public DialogNoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button, EditText editText, ImageView iconView, RelativeLayout container
        , SwitchCompat switchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.editText = editText;
        this.iconView = iconView;
        this.container = container;
        this.switchView = switchView;
    }

    public abstract void setViewModel(NoteDetailDialog.ContentHolder viewModel);

    /**
     * Attaches to an already inflated view using the default binding component and the
     * dialog_note_detail layout id. The cast assumes v came from that layout.
     */
    public static DialogNoteDetailBinding bind(View v) {
        return (DialogNoteDetailBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), v, R.layout.dialog_note_detail);
    }
}
