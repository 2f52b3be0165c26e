package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class StoreCenterBindingBase extends ViewDataBinding {
    public final android.widget.ImageView imageStore;
    public final android.widget.TextView textAchievement;
    public final android.widget.TextView textCoupon;
    public final android.widget.TextView textCustomer;
    public final android.widget.TextView textDmManger;
    public final android.widget.TextView textKanbenRecords;
    public final android.widget.TextView textMarketing;
    public final android.widget.TextView textOcp;
    public final android.widget.TextView textSetting;
    public final android.widget.TextView textStatus;
    public final android.widget.TextView textStoreCode;
    public final android.widget.TextView textStoreName;
    public final android.widget.TextView textStoreScripts;
    public final android.widget.TextView textStoreSetting;
    public final android.widget.TextView textSwitchStore;

    public StoreCenterBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageStore, android.widget.TextView textAchievement, android.widget.TextView textCoupon, android.widget.TextView textCustomer, android.widget.TextView textDmManger, android.widget.TextView textKanbenRecords, android.widget.TextView textMarketing, android.widget.TextView textOcp, android.widget.TextView textSetting, android.widget.TextView textStatus, android.widget.TextView textStoreCode, android.widget.TextView textStoreName, android.widget.TextView textStoreScripts, android.widget.TextView textStoreSetting, android.widget.TextView textSwitchStore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageStore = imageStore;
        this.textAchievement = textAchievement;
        this.textCoupon = textCoupon;
        this.textCustomer = textCustomer;
        this.textDmManger = textDmManger;
        this.textKanbenRecords = textKanbenRecords;
        this.textMarketing = textMarketing;
        this.textOcp = textOcp;
        this.textSetting = textSetting;
        this.textStatus = textStatus;
        this.textStoreCode = textStoreCode;
        this.textStoreName = textStoreName;
        this.textStoreScripts = textStoreScripts;
        this.textStoreSetting = textStoreSetting;
        this.textSwitchStore = textSwitchStore;
    }
}
