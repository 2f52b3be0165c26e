/*
 * Abstract base that holds an image, a RecyclerView and four text views from its layout as public
 * fields, filled by subclasses from their mapped view slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public final ImageView image;
    public final RecyclerView recyclerView;
    public final TextView textFour;
    public final TextView textOne;
    public final TextView textThree;
    public final TextView textTwo;

    public RecyclerBaseBinding(Object obj, View view, int i, ImageView image, RecyclerView recyclerView, TextView textOne, TextView textTwo, TextView textThree, TextView textFour) {
        // i goes to ViewDataBinding as the number of observed fields.
        super(obj, view, i);
        this.image = image;
        this.recyclerView = recyclerView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }

}
