package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class ScriptCommentBinding extends ViewDataBinding {
    public final ImageView imageScript;
    public final LinearLayout layoutTotalScoreStar;
    public final TextView textScore;
    public final TextView textScorePeople;
    public final TextView textScriptName;
    public final TextView textSendComment;
    public final TextView textSendScore;

    public ScriptCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageScript, LinearLayout layoutTotalScoreStar, TextView textScore, TextView textScorePeople, TextView textScriptName, TextView textSendComment, TextView textSendScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageScript = imageScript;
        this.layoutTotalScoreStar = layoutTotalScoreStar;
        this.textScore = textScore;
        this.textScorePeople = textScorePeople;
        this.textScriptName = textScriptName;
        this.textSendComment = textSendComment;
        this.textSendScore = textSendScore;
    }
}
