package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class BaseCouponBinding extends ViewDataBinding {
    public final android.widget.ImageView btnExpand;
    public final android.widget.Button btnSend;
    public final android.widget.ImageView imageExpired;
    public final android.widget.ImageView imageIcon;
    public final android.widget.ImageView imageType;
    public final android.widget.FrameLayout layoutDesc;
    public final android.widget.LinearLayout layoutFee;
    public final android.widget.TextView textCouponDiscount;
    public final android.widget.TextView textCouponDiscountUnit;
    public final android.widget.TextView textCouponName;
    public final android.widget.TextView textCouponUnit;
    public final android.widget.TextView textCouponWmk;
    public final android.widget.TextView textDesc;
    public final android.widget.TextView textExpireTime;
    public final android.widget.TextView textSendNum;
    public final android.widget.TextView textStatus;

    public BaseCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnExpand, android.widget.Button btnSend, android.widget.ImageView imageExpired, android.widget.ImageView imageIcon, android.widget.ImageView imageType, android.widget.FrameLayout layoutDesc, android.widget.LinearLayout layoutFee, android.widget.TextView textCouponDiscount, android.widget.TextView textCouponDiscountUnit, android.widget.TextView textCouponName, android.widget.TextView textCouponUnit, android.widget.TextView textCouponWmk, android.widget.TextView textDesc, android.widget.TextView textExpireTime, android.widget.TextView textSendNum, android.widget.TextView textStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExpand = btnExpand;
        this.btnSend = btnSend;
        this.imageExpired = imageExpired;
        this.imageIcon = imageIcon;
        this.imageType = imageType;
        this.layoutDesc = layoutDesc;
        this.layoutFee = layoutFee;
        this.textCouponDiscount = textCouponDiscount;
        this.textCouponDiscountUnit = textCouponDiscountUnit;
        this.textCouponName = textCouponName;
        this.textCouponUnit = textCouponUnit;
        this.textCouponWmk = textCouponWmk;
        this.textDesc = textDesc;
        this.textExpireTime = textExpireTime;
        this.textSendNum = textSendNum;
        this.textStatus = textStatus;
    }
}
