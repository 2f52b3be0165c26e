package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class RankItemBindingBase extends ViewDataBinding {
    public final ImageView imageAvatar;
    public final ImageView imageRanking;
    public final LinearLayout layoutRankNum;
    public final TextView textDesc;
    public final TextView textGood;
    public final TextView textName;
    public final TextView textOpenTimes;
    public final TextView textRankNum;

    public RankItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageAvatar, ImageView imageRanking, LinearLayout layoutRankNum, TextView textDesc, TextView textGood, TextView textName, TextView textOpenTimes, TextView textRankNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAvatar = imageAvatar;
        this.imageRanking = imageRanking;
        this.layoutRankNum = layoutRankNum;
        this.textDesc = textDesc;
        this.textGood = textGood;
        this.textName = textName;
        this.textOpenTimes = textOpenTimes;
        this.textRankNum = textRankNum;
    }
}
