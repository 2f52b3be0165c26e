/*
 * Holds the views of a tabbed pager layout: three images, four text views, a tab strip, its
 * container and a view pager that is not scrolled by hand. The tabData field holds the value given
 * to setTabData, which concrete subclasses implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.game.dialog.OfflineActDialog;

import com.google.android.material.tabs.TabLayout;
import com.yy.comm.widget.NoScrollViewPager;

public abstract class TabPagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final LinearLayout layoutTabs;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final NoScrollViewPager viewPager;
    /**
     * Left unset by this constructor, so it stays null until a subclass stores a value.
     */
    public OfflineActDialog.Placeholder tabData;

    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage
            , @NonNull LinearLayout layoutTabs, @NonNull TabLayout tabLayout, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull NoScrollViewPager viewPager) {
        // Only the ten view references are assigned; tabData is not.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.layoutTabs = layoutTabs;
        this.tabLayout = tabLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.viewPager = viewPager;
    }

    /**
     * Marked nullable, so implementations must accept a null value.
     */
    public abstract void setTabData(@Nullable OfflineActDialog.Placeholder tabData);

}
