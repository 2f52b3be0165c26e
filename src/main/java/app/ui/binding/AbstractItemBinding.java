/*
 * Holds the views of a layout with one image and two text views as public final fields, so
 * subclasses pass in views they have already looked up along with the arguments ViewDataBinding
 * needs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;

    public AbstractItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
