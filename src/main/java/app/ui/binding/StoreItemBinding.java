package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class StoreItemBinding extends ViewDataBinding {
    public final ImageView image;
    public final RelativeLayout layoutHeadInfo;
    public final TextView textCarFree;
    public final TextView textFollow;
    public final TextView textJbFree;
    public final TextView textPrice;
    public final TextView textPriceDiscuss;
    public final TextView textPriceUnit;
    public final TextView textScriptName;
    public final TextView textStatus;
    public final TextView textStoreAddress;
    public final TextView textStoreName;
    public final TextView textTime;

    public StoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, RelativeLayout layoutHeadInfo, TextView textCarFree, TextView textFollow, TextView textJbFree, TextView textPrice, TextView textPriceDiscuss, TextView textPriceUnit, TextView textScriptName, TextView textStatus, TextView textStoreAddress, TextView textStoreName, TextView textTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.layoutHeadInfo = layoutHeadInfo;
        this.textCarFree = textCarFree;
        this.textFollow = textFollow;
        this.textJbFree = textJbFree;
        this.textPrice = textPrice;
        this.textPriceDiscuss = textPriceDiscuss;
        this.textPriceUnit = textPriceUnit;
        this.textScriptName = textScriptName;
        this.textStatus = textStatus;
        this.textStoreAddress = textStoreAddress;
        this.textStoreName = textStoreName;
        this.textTime = textTime;
    }
}
