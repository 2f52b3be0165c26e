/*
 * Holds references to the views of a script detail screen: an app bar with toolbar, action
 * buttons, a danmaku overlay, a flexible tag row, images, layout groups, tabs with a pager and
 * several text labels. It also keeps a slot for a ScriptDetailViewModel. A concrete subclass
 * implements setViewModel, and this class only stores what its constructor receives. Callers that
 * drive the tabs and pager reach them through the tabs and viewPager fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.yy.comm.widget.ButtonDrawable;
import com.yy.comm.widget.NoScrollViewPager;
import com.yy.comm.widget.TextViewDrawable;
import com.yy.eco.ui.script.ScriptDetailViewModel;

import master.flame.danmaku.ui.widget.DanmakuView;

public abstract class ScriptDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * followButton and shareButton are both Buttons, so their roles rest on constructor argument
   * order.
   */
  @NonNull
  public final Button followButton;

  /**
   * backButton, menuButton and moreButton share the ImageButton type, and only argument order
   * separates them.
   */
  @NonNull
  public final ImageButton backButton;

  /**
   * likeButton and commentButton are both ButtonDrawables, so swapping them in a call would
   * compile.
   */
  @NonNull
  public final ButtonDrawable likeButton;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final ButtonDrawable commentButton;

  /**
   * Kept as a DanmakuView so callers can use that widget's own API directly.
   */
  @NonNull
  public final DanmakuView danmakuView;

  /**
   * The tag row is a FlexboxLayout, so children added here wrap by that layout's rules.
   */
  @NonNull
  public final FlexboxLayout tagsLayout;

  @NonNull
  public final ImageButton moreButton;

  /**
   * coverImage, avatarImage and badgeImage are three ImageViews told apart only by order.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final FrameLayout videoFrame;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout playerFrame;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * countText is declared as TextViewDrawable, not plain TextView, so the view under that slot
   * must be of that type.
   */
  @NonNull
  public final TextViewDrawable countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Starts as null, and this class never assigns it.
   */
  public ScriptDetailViewModel mViewModel;

  /**
   * Takes 27 views. Runs of same-typed parameters such as the three ImageViews and the TextViews
   * around countText mean a misordered call compiles but binds the wrong views. The body only
   * copies references after the super call.
   */
  public ScriptDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button followButton, ImageButton backButton, ButtonDrawable likeButton,
      Button shareButton, ImageButton menuButton, ButtonDrawable commentButton,
      DanmakuView danmakuView, FlexboxLayout tagsLayout, ImageButton moreButton,
      ImageView coverImage, ImageView avatarImage, ImageView badgeImage, LinearLayout infoLayout,
      FrameLayout videoFrame, LinearLayout actionLayout, LinearLayout footerLayout,
      FrameLayout playerFrame, TabLayout tabs, TextView titleText, TextView subtitleText,
      TextViewDrawable countText, TextView timeText, TextView descText, TextView authorText,
      Toolbar toolbar, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.followButton = followButton;
    this.backButton = backButton;
    this.likeButton = likeButton;
    this.shareButton = shareButton;
    this.menuButton = menuButton;
    this.commentButton = commentButton;
    this.danmakuView = danmakuView;
    this.tagsLayout = tagsLayout;
    this.moreButton = moreButton;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.infoLayout = infoLayout;
    this.videoFrame = videoFrame;
    this.actionLayout = actionLayout;
    this.footerLayout = footerLayout;
    this.playerFrame = playerFrame;
    this.tabs = tabs;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.timeText = timeText;
    this.descText = descText;
    this.authorText = authorText;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * A concrete subclass implements this, and this class never calls it.
   */
  public abstract void setViewModel(@Nullable ScriptDetailViewModel viewModel);
}
