/*
 * Abstract binding that keeps one final RecyclerView reference, set by the constructor right after
 * ViewDataBinding is initialised with the component, root and field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding3 extends ViewDataBinding {

    public final RecyclerView recyclerList;


    public RecyclerPanelBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = recyclerList;
    }
}
