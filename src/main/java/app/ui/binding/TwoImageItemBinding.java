/*
 * Abstract binding that only holds final references to an item's left and right images and its
 * title label, supplied by a concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoImageItemBinding extends ViewDataBinding {
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final TextView textTitle;

    public TwoImageItemBinding(Object obj, View view, int i, ImageView imageLeft, ImageView imageRight, TextView textTitle) {
        super(obj, view, i);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.textTitle = textTitle;
    }
}
