/*
 * Abstract binding that keeps a button and two RecyclerViews as public final fields, filled by a
 * subclass through the constructor. It declares no variables and no binding logic, so all view
 * work happens in the subclass or the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final RecyclerView recyclerOne;
    @NonNull
    public final RecyclerView recyclerTwo;

    public TwoRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button, RecyclerView recyclerOne, RecyclerView recyclerTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
    }

}
