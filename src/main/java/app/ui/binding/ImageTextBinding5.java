/*
 * Gives subclasses final references to one ImageView and one TextView of a data-bound layout, set
 * from the constructor arguments in order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding5 extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView text;

    public ImageTextBinding5(Object obj, View view, int i, ImageView imageView2, TextView textView) {
        super(obj, view, i);
        this.imageView = imageView2;
        this.text = textView;
    }
}
