package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class ExamItemBindingBase extends ViewDataBinding {
    public final com.google.android.flexbox.FlexboxLayout tagLayout;
    public final android.widget.ImageView imageCover;
    public final android.widget.RelativeLayout layoutNum;
    public final android.widget.RelativeLayout layoutTest;
    public final android.widget.TextView textDesc;
    public final android.widget.TextView textNumber;
    public final android.widget.TextView textOnline;
    public final android.widget.TextView textStudio;
    public final android.widget.TextView textTestType;
    public final android.widget.TextView textTitle;
    public final android.widget.TextView textType;

    public ExamItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.flexbox.FlexboxLayout tagLayout, android.widget.ImageView imageCover, android.widget.RelativeLayout layoutNum, android.widget.RelativeLayout layoutTest, android.widget.TextView textDesc, android.widget.TextView textNumber, android.widget.TextView textOnline, android.widget.TextView textStudio, android.widget.TextView textTestType, android.widget.TextView textTitle, android.widget.TextView textType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagLayout = tagLayout;
        this.imageCover = imageCover;
        this.layoutNum = layoutNum;
        this.layoutTest = layoutTest;
        this.textDesc = textDesc;
        this.textNumber = textNumber;
        this.textOnline = textOnline;
        this.textStudio = textStudio;
        this.textTestType = textTestType;
        this.textTitle = textTitle;
        this.textType = textType;
    }
}
