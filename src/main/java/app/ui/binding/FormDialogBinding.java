/*
 * Keeps the views of a dialog layout with a title, a message, one input field and a left and a
 * right button. A subclass finds those views and passes them to the constructor, which stores each
 * one once in a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormDialogBinding extends ViewDataBinding {

    public final Button leftButton;

    public final Button rightButton;

    public final EditText inputEdit;

    public final TextView titleText;

    public final TextView messageText;


    public FormDialogBinding(Object bindingComponent, View root, int localFieldCount, Button leftButton, Button rightButton, EditText inputEdit, TextView titleText, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.inputEdit = inputEdit;
        this.titleText = titleText;
        this.messageText = messageText;
    }

}
