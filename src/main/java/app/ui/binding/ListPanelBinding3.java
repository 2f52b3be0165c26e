/*
 * Abstract binding that holds final references to a panel's button, image, title and footer text
 * and a MaxLimitRecyclerView list, all passed to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yy.comm.widget.MaxLimitRecyclerView;

public abstract class ListPanelBinding3 extends ViewDataBinding {

    public final Button button;

    public final ImageView imageView;

    public final LinearLayout panel;

    public final TextView titleText;

    public final MaxLimitRecyclerView recyclerList;

    public final TextView footerText;


    /**
     * titleText and footerText share a type, so swapping those two arguments compiles but binds
     * each field to the other view.
     */
    public ListPanelBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , Button button, ImageView imageView, LinearLayout panel, TextView titleText
        , MaxLimitRecyclerView recyclerList, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.panel = panel;
        this.titleText = titleText;
        this.recyclerList = recyclerList;
        this.footerText = footerText;
    }
}
