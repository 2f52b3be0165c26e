package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.yy.comm.widget.NoScrollViewPager;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class StoreDetailBaseBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final ImageView image;
    public final ImageView imageBg;
    public final RelativeLayout layoutHeadInfo;
    public final TabLayout tabLayout;
    public final TextView textCarFree;
    public final TextView textFollow;
    public final TextView textJbFree;
    public final TextView textPrice;
    public final TextView textPriceDiscuss;
    public final TextView textPriceUnit;
    public final TextView textScriptName;
    public final TextView textStatus;
    public final TextView textStoreAddress;
    public final TextView textStoreName;
    public final TextView textTime;
    public final NoScrollViewPager viewPager;

    public StoreDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ImageView image, ImageView imageBg, RelativeLayout layoutHeadInfo, TabLayout tabLayout, TextView textCarFree, TextView textFollow, TextView textJbFree, TextView textPrice, TextView textPriceDiscuss, TextView textPriceUnit, TextView textScriptName, TextView textStatus, TextView textStoreAddress, TextView textStoreName, TextView textTime, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.image = image;
        this.imageBg = imageBg;
        this.layoutHeadInfo = layoutHeadInfo;
        this.tabLayout = tabLayout;
        this.textCarFree = textCarFree;
        this.textFollow = textFollow;
        this.textJbFree = textJbFree;
        this.textPrice = textPrice;
        this.textPriceDiscuss = textPriceDiscuss;
        this.textPriceUnit = textPriceUnit;
        this.textScriptName = textScriptName;
        this.textStatus = textStatus;
        this.textStoreAddress = textStoreAddress;
        this.textStoreName = textStoreName;
        this.textTime = textTime;
        this.viewPager = viewPager;
    }
}
