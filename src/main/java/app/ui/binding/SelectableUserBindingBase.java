package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class SelectableUserBindingBase extends ViewDataBinding {
    public final Button btnSelect;
    public final ImageView imageAvatar;
    public final ImageView imageSelect;
    public final TextView textDesc;
    public final TextView textName;
    public final TextView textPhone;
    public final TextView textScores;
    public final TextView textTimes;

    public SelectableUserBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button btnSelect, ImageView imageAvatar, ImageView imageSelect, TextView textDesc, TextView textName, TextView textPhone, TextView textScores, TextView textTimes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelect = btnSelect;
        this.imageAvatar = imageAvatar;
        this.imageSelect = imageSelect;
        this.textDesc = textDesc;
        this.textName = textName;
        this.textPhone = textPhone;
        this.textScores = textScores;
        this.textTimes = textTimes;
    }
}
