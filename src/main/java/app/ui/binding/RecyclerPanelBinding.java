/*
 * Typed holder for a panel made of an image, a recycler list and a text view named emptyText; a
 * concrete subclass supplies the views and this class stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameters come in the order image, list, text, which differs from the field order.
     */
    public RecyclerPanelBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, ImageView image, RecyclerView recyclerView, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
