/*
 * Abstract binding that keeps a single final ImageView reference, stored by the constructor after
 * ViewDataBinding is initialised.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {

    public final ImageView iconView;


    public IconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }
}
