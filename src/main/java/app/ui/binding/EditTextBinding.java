/*
 * Holds the single EditText of a layout as a final field and passes everything else to
 * ViewDataBinding, with no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding extends ViewDataBinding {
    public final EditText inputField;

    public EditTextBinding(Object bindingComponent, View root, int index, EditText inputField) {
        super(bindingComponent, root, index);
        this.inputField = inputField;
    }
}
