/*
 * Holds an ImageView and two TextViews of a data-bound layout as final fields; the constructor
 * takes the image first, then firstText and secondText in that order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextsBinding extends ViewDataBinding {
    public final TextView firstText;
    public final ImageView imageView;
    public final TextView secondText;

    public ImageTextsBinding(Object obj, View view, int i, ImageView imageView2, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.imageView = imageView2;
        this.firstText = textView;
        this.secondText = textView2;
    }
}
