/*
 * Abstract base for a layout with a RecyclerView and four TextViews under a RelativeLayout. A
 * subclass passes in the views it finds, and this class only stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListTextBinding extends ViewDataBinding {

    public final TextView actionText;
    public final RecyclerView recyclerView;
    public final RelativeLayout rootLayout;
    public final TextView subtitleText;
    public final TextView nameText;
    public final TextView titleText;

    /**
     * The four TextViews share one type, so swapped arguments still compile; the order must be
     * title, subtitle, name, action.
     */
    public ListTextBinding(Object obj, View view, int i
            , RelativeLayout rootLayout
            , RecyclerView recyclerView
            , TextView titleText
            , TextView subtitleText
            , TextView nameText
            , TextView actionText
    ) {
        super(obj, view, i);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.actionText = actionText;
    }

}
