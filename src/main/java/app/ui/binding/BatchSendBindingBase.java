package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class BatchSendBindingBase extends ViewDataBinding {
    public final android.widget.Button btnSendAll;
    public final android.widget.CheckBox checkboxAll;
    public final android.view.View divider;
    public final ImageView imageQuestion;
    public final android.widget.LinearLayout layoutCheckbox;
    public final android.widget.LinearLayout layoutSendBtn;
    public final TextView textCancel;
    public final TextView textName;

    public BatchSendBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSendAll, android.widget.CheckBox checkboxAll, android.view.View divider, ImageView imageQuestion, android.widget.LinearLayout layoutCheckbox, android.widget.LinearLayout layoutSendBtn, TextView textCancel, TextView textName) {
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
