/*
 * Abstract data-binding base that holds one ImageView and three TextViews, which a subclass
 * constructor passes in after locating them in root. The binding component, root and local field
 * count are forwarded unchanged to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descView;
    @NonNull
    public final TextView actionView;

    public ImageTextBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView imageView, final TextView titleView, final TextView descView, final TextView actionView) {
        // The superclass is initialised first, and then the final view fields are assigned once,
        // here.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.descView = descView;
        this.actionView = actionView;
    }
}
