/*
 * Holds an image, a RelativeLayout, a RecyclerView and a title text for a data-binding layout,
 * each assigned once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBinding4 extends ViewDataBinding {
    public final ImageView imageView;
    public final RelativeLayout layout;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * The view parameters follow the field order: image, layout, list, title. localFieldCount goes
     * straight to ViewDataBinding.
     */
    public ListPanelBinding4(Object parent, View view, int localFieldCount,
                            ImageView imageView, RelativeLayout layout, RecyclerView recyclerView, TextView titleText) {
        super(parent, view, localFieldCount);
        this.imageView = imageView;
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
