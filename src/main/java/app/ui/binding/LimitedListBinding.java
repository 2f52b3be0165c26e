/*
 * Abstract base holding a confirm button, an empty-state icon and a MaxLimitRecyclerView as final
 * fields. The constructor only stores them and passes the component, root and observed-field count
 * to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.yy.comm.widget.MaxLimitRecyclerView;

public abstract class LimitedListBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final ImageView emptyIcon;
    public final MaxLimitRecyclerView itemList;

    public LimitedListBinding(Object bindingComponent, View root, int index,
                              Button confirmButton, ImageView emptyIcon, MaxLimitRecyclerView itemList) {
        super(bindingComponent, root, index);
        this.confirmButton = confirmButton;
        this.emptyIcon = emptyIcon;
        this.itemList = itemList;
    }
}
