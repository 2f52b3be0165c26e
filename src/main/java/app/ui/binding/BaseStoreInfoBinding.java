package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class BaseStoreInfoBinding extends ViewDataBinding {
    public final ImageView btnAddressNav;
    public final TextView layoutNoScores;
    public final LinearLayout layoutScores;
    public final RelativeLayout layoutStoreHeader;
    public final TextView textAddress;
    public final TextView textDesc;
    public final TextView textName;
    public final TextView textScore;

    public BaseStoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnAddressNav, TextView layoutNoScores, LinearLayout layoutScores, RelativeLayout layoutStoreHeader, TextView textAddress, TextView textDesc, TextView textName, TextView textScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddressNav = btnAddressNav;
        this.layoutNoScores = layoutNoScores;
        this.layoutScores = layoutScores;
        this.layoutStoreHeader = layoutStoreHeader;
        this.textAddress = textAddress;
        this.textDesc = textDesc;
        this.textName = textName;
        this.textScore = textScore;
    }
}
