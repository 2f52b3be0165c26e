/*
 * Abstract holder for an icon, a list and a title-subtitle pair. A concrete subclass finds the
 * views and passes them up. The constructor forwards the component, root and observed-field count
 * to ViewDataBinding and stores the rest as given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
    public final ImageView imageIcon;
    public final RecyclerView recyclerViewList;
    public final TextView textSubtitle;
    public final TextView textTitle;

    public ImageListBinding(Object obj, View view, int i, ImageView imageIcon, RecyclerView recyclerViewList, TextView textTitle, TextView textSubtitle) {
        super(obj, view, i);
        this.imageIcon = imageIcon;
        this.recyclerViewList = recyclerViewList;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }
}
