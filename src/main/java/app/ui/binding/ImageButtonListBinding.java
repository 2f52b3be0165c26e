/*
 * Keeps final references to an ImageButton, a RecyclerView and a title TextView from a data-bound
 * layout, assigned once by the constructor in the order they are passed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageButtonListBinding extends ViewDataBinding {
    public final ImageButton imageButton;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public ImageButtonListBinding(Object obj, View view, int i, ImageButton imageButton2, RecyclerView recyclerView2, TextView textView) {
        super(obj, view, i);
        this.imageButton = imageButton2;
        this.recyclerView = recyclerView2;
        this.titleText = textView;
    }
}
