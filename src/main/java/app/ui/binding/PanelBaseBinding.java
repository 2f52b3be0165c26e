/*
 * Abstract base that keeps one image and five text views of a panel layout as public fields for
 * subclasses to fill from their mapped view slots, and passes the rest to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PanelBaseBinding extends ViewDataBinding {

    public final ImageView image;
    public final TextView textFive;
    public final TextView textFour;
    public final TextView textOne;
    public final TextView textThree;
    public final TextView textTwo;

    public PanelBaseBinding(Object obj, View view, int i, ImageView image, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive) {
        // i is passed on as the number of observed fields.
        super(obj, view, i);
        this.image = image;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }

}
