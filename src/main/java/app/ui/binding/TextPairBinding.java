/*
 * Abstract binding holding two text views, textFirst and textSecond, which a subclass passes to
 * the constructor. It has no variables, setters or binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;

    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textFirst, TextView textSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

}
