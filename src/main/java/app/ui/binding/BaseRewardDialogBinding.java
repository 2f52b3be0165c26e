package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class BaseRewardDialogBinding extends ViewDataBinding {
    public final Button btnOk;
    public final ImageView imageOk;
    public final LinearLayout layoutReward;
    public final View noCondition;
    public final RecyclerView recyclerView;
    public final TextView textCondition;
    public final TextView textDesc;
    public final TextView textName;
    public final TextView textStatus;

    public BaseRewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnOk, ImageView imageOk, LinearLayout layoutReward, View noCondition, RecyclerView recyclerView, TextView textCondition, TextView textDesc, TextView textName, TextView textStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.imageOk = imageOk;
        this.layoutReward = layoutReward;
        this.noCondition = noCondition;
        this.recyclerView = recyclerView;
        this.textCondition = textCondition;
        this.textDesc = textDesc;
        this.textName = textName;
        this.textStatus = textStatus;
    }
}
