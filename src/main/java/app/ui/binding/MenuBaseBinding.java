package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class MenuBaseBinding extends ViewDataBinding {
    public final TextView textCoupon;
    public final TextView textCreateStore;
    public final TextView textCustomer;
    public final TextView textMyComment;
    public final TextView textPlayRecords;
    public final TextView textSetting;

    public MenuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textCoupon, TextView textCreateStore, TextView textCustomer, TextView textMyComment, TextView textPlayRecords, TextView textSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textCoupon = textCoupon;
        this.textCreateStore = textCreateStore;
        this.textCustomer = textCustomer;
        this.textMyComment = textMyComment;
        this.textPlayRecords = textPlayRecords;
        this.textSetting = textSetting;
    }
}
