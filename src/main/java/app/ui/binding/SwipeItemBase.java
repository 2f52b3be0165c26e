package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.yy.comm.tangram.widgets.SquareImageView;
import com.yy.comm.widget.SwipeLayout;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class SwipeItemBase extends ViewDataBinding {
    public final SquareImageView btnDel;
    public final CheckBox checkbox;
    public final LinearLayout layoutStatus;
    public final SwipeLayout mboundView0;
    public final TextView textDesc;
    public final TextView textStatus;
    public final TextView textTitle;
    public final View viewUnread;

    public SwipeItemBase(Object _bindingComponent, View _root, int _localFieldCount, SquareImageView btnDel, CheckBox checkbox, LinearLayout layoutStatus, SwipeLayout mboundView0, TextView textDesc, TextView textStatus, TextView textTitle, View viewUnread) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDel = btnDel;
        this.checkbox = checkbox;
        this.layoutStatus = layoutStatus;
        this.mboundView0 = mboundView0;
        this.textDesc = textDesc;
        this.textStatus = textStatus;
        this.textTitle = textTitle;
        this.viewUnread = viewUnread;
    }
}
