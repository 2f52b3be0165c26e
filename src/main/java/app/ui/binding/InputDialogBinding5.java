/*
 * Holds an input dialog's text field and its confirm and cancel buttons as public final
 * references. The constructor stores them after setting up ViewDataBinding with the subclass's
 * binding component, root and observable count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InputDialogBinding5 extends ViewDataBinding {
    @NonNull
    public final EditText inputField;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button cancelButton;

    public InputDialogBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputField, Button confirmButton, Button cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }
}
