package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class TabHeaderBinding extends ViewDataBinding {
    public final Toolbar headerBar;
    public final LinearLayout headerView;
    public final ImageView imageBg;
    public final ImageView imageSearch;
    public final TabLayout tabLayout;
    public final ProgressBar titleLoadingBar;
    public final TextView tvHeaderTitle;
    public final TextView tvRightBtn;
    public final ViewPager viewPager;

    public TabHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar headerBar, LinearLayout headerView, ImageView imageBg, ImageView imageSearch, TabLayout tabLayout, ProgressBar titleLoadingBar, TextView tvHeaderTitle, TextView tvRightBtn, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBar = headerBar;
        this.headerView = headerView;
        this.imageBg = imageBg;
        this.imageSearch = imageSearch;
        this.tabLayout = tabLayout;
        this.titleLoadingBar = titleLoadingBar;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvRightBtn = tvRightBtn;
        this.viewPager = viewPager;
    }
}
