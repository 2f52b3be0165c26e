/*
 * Abstract base exposing two icons and the title and subtitle texts of an item layout as final
 * fields set once by the constructor. index is the observed-field count handed to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoItemBinding extends ViewDataBinding {
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final TextView titleText;
    public final TextView subtitleText;

    public InfoItemBinding(Object bindingComponent, View root, int index,
                           ImageView iconLeft, ImageView iconRight, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, index);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
