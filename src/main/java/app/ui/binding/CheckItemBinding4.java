/*
 * Holds a CheckBox and its label TextView for a data-binding layout, set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckItemBinding4 extends ViewDataBinding {
    public final CheckBox checkBox;
    public final TextView labelText;

    /**
     * The check box comes before the label; localFieldCount is passed straight to ViewDataBinding.
     */
    public CheckItemBinding4(Object parent, View view, int localFieldCount,
                            CheckBox checkBox, TextView labelText) {
        super(parent, view, localFieldCount);
        this.checkBox = checkBox;
        this.labelText = labelText;
    }
}
