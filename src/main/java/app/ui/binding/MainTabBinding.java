/*
 * Holds the views of a profile-style screen (an app bar with toolbar, two avatar views, back and
 * menu buttons, a logo, three texts, tabs and a pager) plus the user info state they show.
 * Subclasses implement setModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.yy.comm.widget.NoScrollViewPager;
import com.yy.comm.widget.TextViewDrawable;
import com.yy.eco.ui.widget.AvatarAnimView;

import app.choosestatus.UserHomepageFragment2;

public abstract class MainTabBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AvatarAnimView avatarAnim;
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final AvatarAnimView imageRole;
    @NonNull
    public final ImageButton imgMenu;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextViewDrawable textName;
    @NonNull
    public final TextView textRid;
    @NonNull
    public final TextView textUidAg;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final NoScrollViewPager viewPage;
    @Bindable
    public UserHomepageFragment2.UserInfoState mModel;

    /**
     * Arguments map by position. The two AvatarAnimViews go to avatarAnim (second) and imageRole
     * (fifth), and the two ImageButtons go to btnBack (third) and imgMenu (sixth).
     */
    public MainTabBinding(Object obj, View view, int i, AppBarLayout appbar, AvatarAnimView head, ImageButton back, ImageView logo, AvatarAnimView head1, ImageButton back1, LinearLayout layout, TabLayout tab, TextViewDrawable txt, TextView txt1, TextView txt2, Toolbar toolbar, NoScrollViewPager pager) {
        super(obj, view, i);
        this.appBar = appbar;
        this.avatarAnim = head;
        this.btnBack = back;
        this.imageLogo = logo;
        this.imageRole = head1;
        this.imgMenu = back1;
        this.layoutContent = layout;
        this.tabLayout = tab;
        // The three texts follow in order as textName, textRid and textUidAg.
        this.textName = txt;
        this.textRid = txt1;
        this.textUidAg = txt2;
        this.toolbar = toolbar;
        this.viewPage = pager;
    }

    /**
     * Takes a nullable state; what it updates is left to the subclass.
     */
    public abstract void setModel(@Nullable UserHomepageFragment2.UserInfoState model);
}
