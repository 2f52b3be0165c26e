package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class GoodsItemBindingBase extends ViewDataBinding {
    public final android.widget.ImageView image;
    public final android.widget.LinearLayout layoutGood;
    public final android.widget.LinearLayout layoutRoot;
    public final android.widget.TextView textDay;
    public final android.widget.TextView textFlagUse;
    public final android.widget.TextView textName;
    public final android.widget.TextView textNum;

    public GoodsItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, android.widget.LinearLayout layoutGood, android.widget.LinearLayout layoutRoot, android.widget.TextView textDay, android.widget.TextView textFlagUse, android.widget.TextView textName, android.widget.TextView textNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.layoutGood = layoutGood;
        this.layoutRoot = layoutRoot;
        this.textDay = textDay;
        this.textFlagUse = textFlagUse;
        this.textName = textName;
        this.textNum = textNum;
    }
}
