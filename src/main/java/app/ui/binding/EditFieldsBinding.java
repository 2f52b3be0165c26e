/*
 * Holds one editable field and two text views for a layout, passed in by a concrete binding that
 * has already found them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditFieldsBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    public EditFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             @NonNull EditText editText, @NonNull TextView firstText,
                             @NonNull TextView secondText) {
        // The local field count is forwarded unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
