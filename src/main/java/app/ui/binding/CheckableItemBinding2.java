/*
 * Abstract binding base that keeps six child views of a checkable list item as public final
 * fields. Callers reach them without lookups once a subclass has located them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class holding the check views and the material list views; subclasses pass them in, in the
 * order of this constructor.
 */
public abstract class CheckableItemBinding2 extends ViewDataBinding {

    public final CheckBox checkBox;
    public final TextView labelText;
    public final TextView valueText;
    public final ImageView imageMore;
    public final LinearLayout layoutMaterial;
    public final RecyclerView recyclerViewMaterial;

    public CheckableItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, TextView labelText, TextView valueText,
            ImageView imageMore, LinearLayout layoutMaterial, RecyclerView recyclerViewMaterial) {
        // The local field count goes straight to ViewDataBinding. Each view reference is stored
        // exactly as the subclass passes it, null included.
        super(_bindingComponent, _root, _localFieldCount);

        this.checkBox = checkBox;

        this.labelText = labelText;
        this.valueText = valueText;
        this.imageMore = imageMore;
        this.layoutMaterial = layoutMaterial;
        this.recyclerViewMaterial = recyclerViewMaterial;
    }
}
