/*
 * Abstract binding for a layout with two buttons and three text labels. The constructor runs the
 * base setup with the component, root and observed-field count, then keeps each view in a public
 * final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding2 extends ViewDataBinding {
    public final Button buttonFirst;

    public final Button buttonSecond;

    public final TextView textFirst;

    public final TextView textSecond;

    public final TextView textThird;

    public TwoButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonFirst, Button buttonSecond, TextView textFirst, TextView textSecond
        , TextView textThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }
}
