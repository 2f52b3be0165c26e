/*
 * Abstract base holding an item row's image, check box, swipe container and a proxy for a stubbed
 * sub-layout. Subclasses supply these views after mapping the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.yy.comm.tangram.widgets.SquareImageView;
import com.yy.comm.widget.SwipeLayout;

public abstract class ItemCheckBinding extends ViewDataBinding {

    public final SquareImageView imageView;
    /**
     * Wraps a ViewStub, so the sub-layout's view exists only after the stub has been inflated.
     */
    public final ViewStubProxy item;
    public final SwipeLayout swipeLayout;
    public final CheckBox checkBox;

    public ItemCheckBinding(Object obj, View view, int i, SquareImageView imageView, CheckBox checkBox, SwipeLayout swipeLayout, ViewStubProxy item) {
        super(obj, view, i);
        this.imageView = imageView;
        this.checkBox = checkBox;
        this.swipeLayout = swipeLayout;
        this.item = item;
    }

}
