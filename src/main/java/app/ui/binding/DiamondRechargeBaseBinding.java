package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.yy.comm.widget.ButtonDrawable;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class DiamondRechargeBaseBinding extends ViewDataBinding {
    public final ButtonDrawable btnOk;
    public final ImageView imageBg;
    public final RelativeLayout layoutCost;
    public final LinearLayout layoutCostMoney;
    public final RecyclerView recyclerView;
    public final TextView textCostNum;
    public final TextView textDiamond;
    public final TextView textDiamondLeft;

    public DiamondRechargeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ButtonDrawable btnOk, ImageView imageBg, RelativeLayout layoutCost, LinearLayout layoutCostMoney, RecyclerView recyclerView, TextView textCostNum, TextView textDiamond, TextView textDiamondLeft) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.imageBg = imageBg;
        this.layoutCost = layoutCost;
        this.layoutCostMoney = layoutCostMoney;
        this.recyclerView = recyclerView;
        this.textCostNum = textCostNum;
        this.textDiamond = textDiamond;
        this.textDiamondLeft = textDiamondLeft;
    }
}
