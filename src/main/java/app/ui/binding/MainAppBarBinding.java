/*
 * Abstract base for a homepage app-bar layout that holds its twenty views, from the AppBarLayout
 * down to the Toolbar, as final fields set once in the constructor. It declares setProfile for the
 * concrete binding and has no flag or rebind logic of its own. The ProfileState used here is the
 * one nested in DmHomepageFragment, a different type from the DmHomepageDialog one that
 * AchievementPanelBinding uses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.choosestatus.DmHomepageFragment.ProfileState;
import com.google.android.material.appbar.AppBarLayout;
import com.yy.comm.widget.BorderImageView;
import com.yy.eco.ui.widget.AvatarAnimView;

/**
 * Base binding for the homepage app bar; subclasses bind a ProfileState into its header, medal,
 * achievement and tag views.
 */
public abstract class MainAppBarBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final BorderImageView avatarImage;
    public final ImageButton backButton;
    public final ImageView bgImage;
    public final AvatarAnimView avatarAnim;
    public final ImageButton moreButton;
    public final ImageButton shareButton;
    public final FrameLayout panelContainer;
    public final RelativeLayout headerLayout;
    public final LinearLayout medalLayout;
    public final FrameLayout achievementLayout;
    public final RecyclerView medalList;
    public final RecyclerView achievementList;
    public final RecyclerView tagList;
    public final TextView nameText;
    public final TextView levelText;
    public final TextView scoreText;
    public final TextView coinText;
    public final TextView descText;
    public final Toolbar toolbar;
    /**
     * Holds the ProfileState given through setProfile, which subclasses read when they refresh
     * the views.
     */
    public ProfileState profileInfo;

    /**
     * The parameter order alone decides which view lands in which field. A subclass must pass the
     * views in exactly this order: app bar, avatar, back, background, avatar animation, more and
     * share. Then come the container, header, medal and achievement layouts, the medal,
     * achievement and tag lists, the five texts and finally the toolbar.
     */
    public MainAppBarBinding(Object bindingComponent, View root, int index,
                             AppBarLayout appBar, BorderImageView avatarImage, ImageButton backButton,
                             ImageView bgImage, AvatarAnimView avatarAnim, ImageButton moreButton, ImageButton shareButton,
                             FrameLayout panelContainer, RelativeLayout headerLayout, LinearLayout medalLayout,
                             FrameLayout achievementLayout, RecyclerView medalList, RecyclerView achievementList,
                             RecyclerView tagList, TextView nameText, TextView levelText, TextView scoreText,
                             TextView coinText, TextView descText, Toolbar toolbar) {
        // index goes on to ViewDataBinding as the count of observed fields for this layout.
        super(bindingComponent, root, index);
        this.appBar = appBar;
        this.avatarImage = avatarImage;
        this.backButton = backButton;
        this.bgImage = bgImage;
        this.avatarAnim = avatarAnim;
        this.moreButton = moreButton;
        this.shareButton = shareButton;
        this.panelContainer = panelContainer;
        this.headerLayout = headerLayout;
        this.medalLayout = medalLayout;
        this.achievementLayout = achievementLayout;
        this.medalList = medalList;
        this.achievementList = achievementList;
        this.tagList = tagList;
        this.nameText = nameText;
        this.levelText = levelText;
        this.scoreText = scoreText;
        this.coinText = coinText;
        this.descText = descText;
        this.toolbar = toolbar;
    }

    public abstract void setProfile(ProfileState profile);
}
