package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that holds one description text view. It has no variables.
 */
public abstract class DescTextBinding extends ViewDataBinding {

    public final TextView descText;


    public DescTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descText) {
        // The view comes from the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.descText = descText;
    }
}
