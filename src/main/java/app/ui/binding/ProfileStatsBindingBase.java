package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class ProfileStatsBindingBase extends ViewDataBinding {
    public final android.widget.ImageView imageDmAvatar;
    public final android.widget.FrameLayout layoutDm;
    public final android.widget.LinearLayout layoutHeader;
    public final TextView textDmId;
    public final TextView textDmName;
    public final com.yy.comm.widget.StrokeTextView textExp;
    public final TextView textExpNum;
    public final com.yy.comm.widget.StrokeTextView textGold;
    public final TextView textGoldNum;
    public final TextView textTime;

    public ProfileStatsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageDmAvatar, android.widget.FrameLayout layoutDm, android.widget.LinearLayout layoutHeader, TextView textDmId, TextView textDmName, com.yy.comm.widget.StrokeTextView textExp, TextView textExpNum, com.yy.comm.widget.StrokeTextView textGold, TextView textGoldNum, TextView textTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDmAvatar = imageDmAvatar;
        this.layoutDm = layoutDm;
        this.layoutHeader = layoutHeader;
        this.textDmId = textDmId;
        this.textDmName = textDmName;
        this.textExp = textExp;
        this.textExpNum = textExpNum;
        this.textGold = textGold;
        this.textGoldNum = textGoldNum;
        this.textTime = textTime;
    }
}
