package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the play records list that its generated subclass finds in the layout and passes in.
 */
public abstract class TicketListBaseBinding extends ViewDataBinding {
    public final Toolbar headerBar;
    public final LinearLayout headerView;
    public final ImageView imageBg;
    public final ImageView imagePiaogengList;
    public final ImageView imageRefundList;
    public final RecyclerView recyclerView;
    public final TextView textTime;
    public final ProgressBar titleLoadingBar;
    public final TextView tvHeaderTitle;
    public final TextView tvRightBtn;

    public TicketListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar headerBar, LinearLayout headerView, ImageView imageBg, ImageView imagePiaogengList, ImageView imageRefundList, RecyclerView recyclerView, TextView textTime, ProgressBar titleLoadingBar, TextView tvHeaderTitle, TextView tvRightBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBar = headerBar;
        this.headerView = headerView;
        this.imageBg = imageBg;
        this.imagePiaogengList = imagePiaogengList;
        this.imageRefundList = imageRefundList;
        this.recyclerView = recyclerView;
        this.textTime = textTime;
        this.titleLoadingBar = titleLoadingBar;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvRightBtn = tvRightBtn;
    }
}
