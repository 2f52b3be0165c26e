/*
 * Exposes the confirm button and input field of the role-variable dialog layout, together with the
 * RoleVarInputState model it shows. A subclass supplies the views and implements setModel, and
 * bind attaches to a view that is already inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import app.game.dialog.ChangeRoleVarDialog.RoleVarInputState;

public abstract class ChangeRoleDialogBinding extends ViewDataBinding {

    public final Button confirmButton;

    public final EditText inputEdit;

    public RoleVarInputState model;


    public ChangeRoleDialogBinding(Object bindingComponent, View root, int localFieldCount, Button confirmButton, EditText inputEdit) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.inputEdit = inputEdit;
    }

    public abstract void setModel(RoleVarInputState model);

    /**
     * Gets the binding for the dialog_change_role_var layout through the default component and
     * casts it, so the view must come from that layout.
     */
    public static ChangeRoleDialogBinding bind(View view) {
        return (ChangeRoleDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_change_role_var);
    }

}
