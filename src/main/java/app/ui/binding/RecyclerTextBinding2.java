/*
 * Abstract binding that holds a RecyclerView list and a title TextView. The constructor stores
 * both as passed after the ViewDataBinding superclass is initialised.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerList;

    public final TextView titleText;


    public RecyclerTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerList, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = recyclerList;
        this.titleText = titleText;
    }
}
