package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class CouponItemBaseBinding extends ViewDataBinding {
    public final ImageView imageAvatar;
    public final LinearLayout layoutRemark;
    public final TextView textCouponId;
    public final TextView textCouponType;
    public final TextView textName;
    public final TextView textRemark;
    public final TextView textScriptName;
    public final TextView textTime;

    public CouponItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageAvatar, LinearLayout layoutRemark, TextView textCouponId, TextView textCouponType, TextView textName, TextView textRemark, TextView textScriptName, TextView textTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAvatar = imageAvatar;
        this.layoutRemark = layoutRemark;
        this.textCouponId = textCouponId;
        this.textCouponType = textCouponType;
        this.textName = textName;
        this.textRemark = textRemark;
        this.textScriptName = textScriptName;
        this.textTime = textTime;
    }
}
