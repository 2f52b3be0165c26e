/*
 * Abstract binding for a row with an icon, a SwitchCompat and a label. The constructor passes the
 * component, root and observed-field count to ViewDataBinding, then keeps each view as a final
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchItemBinding2 extends ViewDataBinding {

    public final ImageView iconView;

    public final SwitchCompat switchView;

    public final TextView labelText;


    public SwitchItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, SwitchCompat switchView, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.switchView = switchView;
        this.labelText = labelText;
    }
}
