/*
 * Holds the views of a room detail screen for a data-binding layout: navigation buttons, cover and
 * badge images, a tag FlexboxLayout, six panels, a list layout, four dividers and nine text views.
 * It also holds a PuzzleDetailFragment.ScriptInfo value that subclasses supply through
 * setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class RoomDetailBinding extends ViewDataBinding {
    /**
     * Not final and not set by the constructor, so it starts null.
     */
    public app.puzzle.detail.PuzzleDetailFragment.ScriptInfo viewModel;
    public final ImageButton backButton;
    public final ImageView coverImage;
    public final FlexboxLayout tagLayout;
    public final RelativeLayout headerLayout;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageButton menuButton;
    public final ImageView banner;
    public final ImageView badgeImage;
    public final ImageView badgeIcon;
    public final RelativeLayout panelOne;
    public final RelativeLayout panelTwo;
    public final RelativeLayout panelThree;
    public final LinearLayout listLayout;
    public final RelativeLayout panelFour;
    public final RelativeLayout panelFive;
    public final RelativeLayout panelSix;
    public final ImageView giftImage;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final TextView nameText;
    public final TextView levelText;
    public final TextView roomText;
    public final TextView priceText;
    public final TextView countText;
    public final TextView hintText;
    public final TextView timeText;
    public final TextView statusText;
    public final TextView actionText;

    /**
     * Takes 33 views and assigns each to the field of the same name. The text parameters run name,
     * level, room, time, count, price, hint, status, action, which differs from the field order
     * (price and count are declared before hint and time). Callers must therefore follow this
     * parameter list, not the fields. For example, the 28th argument becomes roomText and the 29th
     * becomes timeText. The four dividers are plain Views, so any view type fits there.
     */
    public RoomDetailBinding(Object parent, View view, int localFieldCount,
                              ImageButton backButton, ImageView coverImage, FlexboxLayout tagLayout, RelativeLayout headerLayout,
                              ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour,
                              ImageButton menuButton, ImageView banner, ImageView badgeImage, ImageView badgeIcon,
                              RelativeLayout panelOne, RelativeLayout panelTwo, RelativeLayout panelThree, LinearLayout listLayout,
                              RelativeLayout panelFour, RelativeLayout panelFive, RelativeLayout panelSix, ImageView giftImage,
                              View divider1, View divider2, View divider3, View divider4,
                              TextView nameText, TextView levelText, TextView roomText, TextView timeText, TextView countText, TextView priceText,
                              TextView hintText, TextView statusText, TextView actionText) {
        // localFieldCount tells ViewDataBinding how many observable fields to reserve.
        super(parent, view, localFieldCount);
        this.backButton = backButton;
        this.coverImage = coverImage;
        this.tagLayout = tagLayout;
        this.headerLayout = headerLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.menuButton = menuButton;
        this.banner = banner;
        this.badgeImage = badgeImage;
        this.badgeIcon = badgeIcon;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.listLayout = listLayout;
        this.panelFour = panelFour;
        this.panelFive = panelFive;
        this.panelSix = panelSix;
        this.giftImage = giftImage;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.nameText = nameText;
        this.levelText = levelText;
        this.roomText = roomText;
        this.timeText = timeText;
        this.countText = countText;
        this.priceText = priceText;
        this.hintText = hintText;
        this.statusText = statusText;
        this.actionText = actionText;
    }

    /**
     * Subclasses decide how the given ScriptInfo is stored and applied to the views.
     */
    public abstract void setViewModel(app.puzzle.detail.PuzzleDetailFragment.ScriptInfo viewModel);
}
