/*
 * Abstract binding for a layout with a close button, a recycler list and two text labels. The
 * constructor runs the base setup with the given component, root and observed-field count, then
 * stores each view in a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding2 extends ViewDataBinding {
    public final ImageButton buttonClose;

    public final RecyclerView recyclerList;

    public final TextView textFirst;

    public final TextView textSecond;

    public ImageListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton buttonClose, RecyclerView recyclerList, TextView textFirst
        , TextView textSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonClose = buttonClose;
        this.recyclerList = recyclerList;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }
}
