package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class GroupDetailBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView btnExpand;
    public final android.widget.Button btnJoin;
    public final androidx.appcompat.widget.Toolbar headerBar;
    public final android.widget.LinearLayout headerView;
    public final android.widget.ImageView image;
    public final android.widget.ImageView imageBg;
    public final android.widget.TextView textDesc;
    public final android.widget.TextView textIntro;
    public final android.widget.TextView textName;
    public final android.widget.TextView textStudio;
    public final android.widget.TextView textTitle;
    public final android.widget.ProgressBar titleLoadingBar;
    public final android.widget.TextView tvHeaderTitle;
    public final android.widget.TextView tvRightBtn;

    public GroupDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnExpand, android.widget.Button btnJoin, androidx.appcompat.widget.Toolbar headerBar, android.widget.LinearLayout headerView, android.widget.ImageView image, android.widget.ImageView imageBg, android.widget.TextView textDesc, android.widget.TextView textIntro, android.widget.TextView textName, android.widget.TextView textStudio, android.widget.TextView textTitle, android.widget.ProgressBar titleLoadingBar, android.widget.TextView tvHeaderTitle, android.widget.TextView tvRightBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExpand = btnExpand;
        this.btnJoin = btnJoin;
        this.headerBar = headerBar;
        this.headerView = headerView;
        this.image = image;
        this.imageBg = imageBg;
        this.textDesc = textDesc;
        this.textIntro = textIntro;
        this.textName = textName;
        this.textStudio = textStudio;
        this.textTitle = textTitle;
        this.titleLoadingBar = titleLoadingBar;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvRightBtn = tvRightBtn;
    }
}
