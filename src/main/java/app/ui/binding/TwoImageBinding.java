/*
 * Abstract binding for a layout with two images and three text labels. The constructor runs the
 * base setup first and then stores each view in a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding extends ViewDataBinding {
    public final ImageView imageFirst;

    public final ImageView imageSecond;

    public final TextView textFirst;

    public final TextView textSecond;

    public final TextView textThird;

    public TwoImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageFirst, ImageView imageSecond, TextView textFirst, TextView textSecond
        , TextView textThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }
}
