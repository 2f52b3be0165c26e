/*
 * Abstract binding that holds one text label passed in by a subclass, stored after the base setup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding5 extends ViewDataBinding {
    public final TextView textLabel;

    public SingleTextBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textLabel = textLabel;
    }
}
