/*
 * Holds the checkbox of a layout for a data binding subclass, which looks the view up and passes
 * it into the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding extends ViewDataBinding {
    public final CheckBox checkBox;

    public CheckBoxBinding(Object obj, View view, int i,
                           CheckBox checkBox) {
        super(obj, view, i);
        this.checkBox = checkBox;
    }
}
