package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class CountryListBaseBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.Toolbar headerBar;
    public final android.widget.LinearLayout headerView;
    public final android.widget.ImageView imageBg;
    public final android.widget.LinearLayout layoutCountryEmpty;
    public final com.yy.comm.widget.LetterSectionsListView lvCountryList;
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    public final android.widget.ProgressBar titleLoadingBar;
    public final android.widget.TextView tvHeaderTitle;
    public final android.widget.TextView tvRightBtn;

    public CountryListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar headerBar, android.widget.LinearLayout headerView, android.widget.ImageView imageBg, android.widget.LinearLayout layoutCountryEmpty, com.yy.comm.widget.LetterSectionsListView lvCountryList, androidx.core.widget.ContentLoadingProgressBar progressBar, android.widget.ProgressBar titleLoadingBar, android.widget.TextView tvHeaderTitle, android.widget.TextView tvRightBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBar = headerBar;
        this.headerView = headerView;
        this.imageBg = imageBg;
        this.layoutCountryEmpty = layoutCountryEmpty;
        this.lvCountryList = lvCountryList;
        this.progressBar = progressBar;
        this.titleLoadingBar = titleLoadingBar;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvRightBtn = tvRightBtn;
    }
}
