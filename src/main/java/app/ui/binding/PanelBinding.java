/*
 * Holds a button, left and right image buttons, an image, a LinearLayout container and a
 * RecyclerView for a data-binding layout. Each reference is final and set only by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PanelBinding extends ViewDataBinding {
    public final Button button;
    public final ImageButton leftButton;
    public final ImageButton rightButton;
    public final ImageView imageView;
    public final LinearLayout container;
    public final RecyclerView recyclerView;

    /**
     * Views are passed in field order; localFieldCount is handed to ViewDataBinding, which sizes
     * its observer table from it.
     */
    public PanelBinding(Object parent, View view, int localFieldCount,
                             Button button, ImageButton leftButton, ImageButton rightButton, ImageView imageView,
                             LinearLayout container, RecyclerView recyclerView) {
        super(parent, view, localFieldCount);
        this.button = button;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.imageView = imageView;
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
