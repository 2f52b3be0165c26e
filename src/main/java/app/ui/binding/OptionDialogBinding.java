/*
 * Holds a button, a check box and three text views for a data-binding dialog layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OptionDialogBinding extends ViewDataBinding {
    public final Button button;
    public final CheckBox checkBox;
    public final TextView descText;
    public final TextView subText;
    public final TextView titleText;

    /**
     * The text parameters come as title, description, subtext, which differs from the field
     * declaration order, so callers must match the parameter list.
     */
    public OptionDialogBinding(Object parent, View view, int localFieldCount,
                              Button button, CheckBox checkBox, TextView titleText, TextView descText, TextView subText) {
        super(parent, view, localFieldCount);
        this.button = button;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.descText = descText;
        this.subText = subText;
    }
}
