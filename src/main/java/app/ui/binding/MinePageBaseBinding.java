package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class MinePageBaseBinding extends ViewDataBinding {
    public final TextView textAchievement;
    public final TextView textCoupon;
    public final TextView textCreateStore;
    public final TextView textCustomer;
    public final TextView textCustomerComment;
    public final TextView textMyStores;
    public final TextView textPlayRecords;
    public final TextView textSetting;

    public MinePageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textAchievement, TextView textCoupon, TextView textCreateStore, TextView textCustomer, TextView textCustomerComment, TextView textMyStores, TextView textPlayRecords, TextView textSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textAchievement = textAchievement;
        this.textCoupon = textCoupon;
        this.textCreateStore = textCreateStore;
        this.textCustomer = textCustomer;
        this.textCustomerComment = textCustomerComment;
        this.textMyStores = textMyStores;
        this.textPlayRecords = textPlayRecords;
        this.textSetting = textSetting;
    }
}
