package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class BaseCheckAllBinding extends ViewDataBinding {
    public final Button btnSendAll;
    public final CheckBox checkboxAll;
    public final View divider;
    public final ImageView imageQuestion;
    public final LinearLayout layoutCheckbox;
    public final LinearLayout layoutSendBtn;
    public final TextView textCancel;
    public final TextView textName;

    public BaseCheckAllBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSendAll, CheckBox checkboxAll, View divider, ImageView imageQuestion, LinearLayout layoutCheckbox, LinearLayout layoutSendBtn, TextView textCancel, TextView textName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendAll = btnSendAll;
        this.checkboxAll = checkboxAll;
        this.divider = divider;
        this.imageQuestion = imageQuestion;
        this.layoutCheckbox = layoutCheckbox;
        this.layoutSendBtn = layoutSendBtn;
        this.textCancel = textCancel;
        this.textName = textName;
    }
}
