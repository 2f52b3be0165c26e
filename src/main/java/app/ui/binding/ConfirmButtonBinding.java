/*
 * Holds the one Button of a data-bound layout as a final field, filled from the constructor
 * argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmButtonBinding extends ViewDataBinding {
    public final Button button;

    public ConfirmButtonBinding(Object obj, View view, int i, Button button2) {
        super(obj, view, i);
        this.button = button2;
    }
}
