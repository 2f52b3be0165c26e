/*
 * Abstract binding for a layout with one image, a recycler list and a title label. The base setup
 * runs first, then the constructor keeps the three views passed in by a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBinding3 extends ViewDataBinding {
    public final ImageView imageView;

    public final RecyclerView recyclerList;

    public final TextView textTitle;

    public ImageRecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, RecyclerView recyclerList, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerList = recyclerList;
        this.textTitle = textTitle;
    }
}
