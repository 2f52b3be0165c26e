package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class TestItemBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView image;
    public final android.widget.RelativeLayout layoutTest;
    public final android.widget.LinearLayout layoutTitle;
    public final android.widget.TextView textCost;
    public final android.widget.TextView textOnline;
    public final android.widget.TextView textStatus;
    public final android.widget.TextView textTestType;
    public final android.widget.TextView textTimeEnd;
    public final android.widget.TextView textTimeStart;
    public final android.widget.TextView textTitle;
    public final android.widget.TextView textType;

    public TestItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, android.widget.RelativeLayout layoutTest, android.widget.LinearLayout layoutTitle, android.widget.TextView textCost, android.widget.TextView textOnline, android.widget.TextView textStatus, android.widget.TextView textTestType, android.widget.TextView textTimeEnd, android.widget.TextView textTimeStart, android.widget.TextView textTitle, android.widget.TextView textType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.layoutTest = layoutTest;
        this.layoutTitle = layoutTitle;
        this.textCost = textCost;
        this.textOnline = textOnline;
        this.textStatus = textStatus;
        this.textTestType = textTestType;
        this.textTimeEnd = textTimeEnd;
        this.textTimeStart = textTimeStart;
        this.textTitle = textTitle;
        this.textType = textType;
    }
}
