/*
 * Holds the views of a two-part item: a button, an icon, a RelativeLayout section, two plain texts
 * and two text items. It binds no model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yy.comm.widget.TextItemView;

public abstract class DualItemBinding extends ViewDataBinding {

    @NonNull
    public final Button btnOk;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final RelativeLayout layoutTwo;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextItemView textOneItem;
    @NonNull
    public final TextItemView textTwoItem;

    /**
     * Stores the arguments in order as btnOk, imageIcon, layoutTwo, textOne, textTwo, textOneItem
     * and textTwoItem, so callers must pass the views in that order.
     */
    public DualItemBinding(Object component, @NonNull View root, int index, Button btnValue, ImageView imageValue, RelativeLayout layoutValue, TextView text, TextView textValue, TextItemView textView, TextItemView textVal) {
        super(component, root, index);
        this.btnOk = btnValue;
        this.imageIcon = imageValue;
        this.layoutTwo = layoutValue;
        this.textOne = text;
        this.textTwo = textValue;
        this.textOneItem = textView;
        this.textTwoItem = textVal;
    }
}
