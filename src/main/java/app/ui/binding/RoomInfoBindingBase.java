package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class RoomInfoBindingBase extends ViewDataBinding {
    public final ImageView image;
    public final ImageView imageMaster;
    public final TextView textAddress;
    public final TextView textName;
    public final TextView textNumber1;
    public final TextView textNumber2;
    public final TextView textOnline;
    public final TextView textRoomNo;
    public final TextView textRoomOwner;
    public final TextView textScriptName;
    public final TextView textTime;

    public RoomInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, ImageView imageMaster, TextView textAddress, TextView textName, TextView textNumber1, TextView textNumber2, TextView textOnline, TextView textRoomNo, TextView textRoomOwner, TextView textScriptName, TextView textTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imageMaster = imageMaster;
        this.textAddress = textAddress;
        this.textName = textName;
        this.textNumber1 = textNumber1;
        this.textNumber2 = textNumber2;
        this.textOnline = textOnline;
        this.textRoomNo = textRoomNo;
        this.textRoomOwner = textRoomOwner;
        this.textScriptName = textScriptName;
        this.textTime = textTime;
    }
}
