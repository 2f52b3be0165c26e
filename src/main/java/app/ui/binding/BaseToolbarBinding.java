package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class BaseToolbarBinding extends ViewDataBinding {
    public final Toolbar headerBar;
    public final LinearLayout headerView;
    public final ImageView imageBg;
    public final TextView textDm;
    public final TextView textShop;
    public final ProgressBar titleLoadingBar;
    public final TextView tvHeaderTitle;
    public final TextView tvRightBtn;

    public BaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar headerBar, LinearLayout headerView, ImageView imageBg, TextView textDm, TextView textShop, ProgressBar titleLoadingBar, TextView tvHeaderTitle, TextView tvRightBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBar = headerBar;
        this.headerView = headerView;
        this.imageBg = imageBg;
        this.textDm = textDm;
        this.textShop = textShop;
        this.titleLoadingBar = titleLoadingBar;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvRightBtn = tvRightBtn;
    }
}
