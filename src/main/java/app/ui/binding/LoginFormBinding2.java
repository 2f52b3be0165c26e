/*
 * Abstract base for a phone login form layout. It holds a button, two edit fields, two rows, a
 * progress bar and two texts as final fields, and keeps a PhoneLoginForm field for the state that
 * subclasses take in through setFormState.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.login.PhoneLoginFragment.PhoneLoginForm;
public abstract class LoginFormBinding2 extends ViewDataBinding {
    public final Button submitButton;
    public final EditText nameEdit;
    public final EditText codeEdit;
    public final LinearLayout leftRow;
    public final LinearLayout rightRow;
    public final ProgressBar progressBar;
    public final TextView statusText;
    public final TextView hintText;
    /**
     * The constructor does not set this field, so it stays null until a subclass assigns it.
     */
    public PhoneLoginForm formState;

    public LoginFormBinding2(Object bindingComponent, View root, int index,
                             Button submitButton, EditText nameEdit, EditText codeEdit,
                             LinearLayout leftRow, LinearLayout rightRow,
                             ProgressBar progressBar, TextView statusText, TextView hintText) {
        super(bindingComponent, root, index);
        this.submitButton = submitButton;
        this.nameEdit = nameEdit;
        this.codeEdit = codeEdit;
        this.leftRow = leftRow;
        this.rightRow = rightRow;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.hintText = hintText;
    }

    /**
     * Declared without a body, so every concrete subclass must define how a form state is taken
     * in; formState is the field this class provides to hold it.
     */
    public abstract void setFormState(PhoneLoginForm state);
}
