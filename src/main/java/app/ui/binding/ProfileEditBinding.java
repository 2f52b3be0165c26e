/*
 * Abstract binding for a profile edit layout. It stores final references to fifteen views: a
 * button, an edit text, two icons, two panels and nine text views. It keeps no model and no
 * binding state of its own; it only hands the component, root and field count to ViewDataBinding
 * and records the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileEditBinding extends ViewDataBinding {

    public final Button button;

    public final EditText editText;

    public final ImageView iconStart;

    public final ImageView iconEnd;

    public final LinearLayout leftPanel;

    public final LinearLayout rightPanel;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    public final TextView hintText;

    public final TextView extraText1;

    public final TextView extraText2;

    public final TextView extraText3;

    public final TextView extraText4;

    public final TextView extraText5;


    /**
     * Nine TextView parameters sit next to each other, so a slip in argument order compiles and
     * silently puts text in the wrong field. Fields are assigned in the order the parameters are
     * declared.
     */
    public ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button, EditText editText, ImageView iconStart, ImageView iconEnd
        , LinearLayout leftPanel, LinearLayout rightPanel, TextView titleText, TextView subtitleText
        , TextView detailText, TextView hintText, TextView extraText1, TextView extraText2
        , TextView extraText3, TextView extraText4, TextView extraText5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.editText = editText;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.hintText = hintText;
        this.extraText1 = extraText1;
        this.extraText2 = extraText2;
        this.extraText3 = extraText3;
        this.extraText4 = extraText4;
        this.extraText5 = extraText5;
    }
}
