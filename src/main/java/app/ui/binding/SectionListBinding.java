/*
 * Abstract binding for a section with a LinearLayout panel, a RecyclerView list and a title
 * TextView. The constructor initialises ViewDataBinding, then stores the three views exactly as
 * passed, with no checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionListBinding extends ViewDataBinding {

    public final LinearLayout panel;

    public final RecyclerView recyclerList;

    public final TextView titleText;


    public SectionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout panel, RecyclerView recyclerList, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.panel = panel;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
    }
}
