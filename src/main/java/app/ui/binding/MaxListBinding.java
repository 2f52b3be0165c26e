/*
 * Abstract binding that keeps a button, a LinearLayout root, a MaxLimitRecyclerView list and three
 * text views as public final fields, which a subclass passes in. It has no variables or setters,
 * so the subclass built for a concrete layout does all the view lookup and binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yy.comm.widget.MaxLimitRecyclerView;

public abstract class MaxListBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final MaxLimitRecyclerView list;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;

    public MaxListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button, LinearLayout rootView, MaxLimitRecyclerView list, TextView textOne
        , TextView textTwo, TextView textThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.rootView = rootView;
        this.list = list;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

}
