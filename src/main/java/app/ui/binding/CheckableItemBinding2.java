package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base class holding the three views; subclasses pass them in, in the order of this constructor.
 */
public abstract class CheckableItemBinding2 extends ViewDataBinding {

    public final CheckBox checkBox;
    public final TextView labelText;
    public final TextView valueText;

    /**
     * The local field count tells the base binding how many observable slots a subclass registers.
     */
    public CheckableItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, TextView labelText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.checkBox = checkBox;

        this.labelText = labelText;
        this.valueText = valueText;
    }
}
