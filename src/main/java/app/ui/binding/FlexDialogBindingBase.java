package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class FlexDialogBindingBase extends ViewDataBinding {
    public final Button btnOk;
    public final FlexboxLayout flexBox;
    public final FlexboxLayout flexBoxTypes;
    public final ImageView imageClose;
    public final TextView textDesc;
    public final TextView textSelect;
    public final TextView textSys;
    public final TextView textTitle;

    public FlexDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button btnOk, FlexboxLayout flexBox, FlexboxLayout flexBoxTypes, ImageView imageClose, TextView textDesc, TextView textSelect, TextView textSys, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.flexBox = flexBox;
        this.flexBoxTypes = flexBoxTypes;
        this.imageClose = imageClose;
        this.textDesc = textDesc;
        this.textSelect = textSelect;
        this.textSys = textSys;
        this.textTitle = textTitle;
    }
}
