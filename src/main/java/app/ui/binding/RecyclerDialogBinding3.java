/*
 * Holds a button, an image and a MaxLimitRecyclerView for a data-binding dialog layout, each
 * assigned once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.yy.comm.widget.MaxLimitRecyclerView;

public abstract class RecyclerDialogBinding3 extends ViewDataBinding {
    public final Button button;
    public final ImageView imageView;
    public final MaxLimitRecyclerView recyclerView;

    /**
     * The parameters run button, image, list, matching the field order; localFieldCount goes to
     * ViewDataBinding.
     */
    public RecyclerDialogBinding3(Object parent, View view, int localFieldCount,
                                Button button, ImageView imageView, MaxLimitRecyclerView recyclerView) {
        super(parent, view, localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
