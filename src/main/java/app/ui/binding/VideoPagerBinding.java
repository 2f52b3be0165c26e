/*
 * Holds the views of a video page: a ViewPager2 for paging, a title bar with close, float and
 * full-screen buttons, operation and bottom bars, cover and avatar images, title, description and
 * subtitle texts, and a stroked watermark text. The constructor only stores the fourteen views
 * that a subclass passes in. It binds no data and sets up no listeners.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.yy.comm.widget.StrokeTextView;

public abstract class VideoPagerBinding extends ViewDataBinding {

    public final ImageView avatarImage;

    public final ImageView coverImage;

    public final ImageButton closeButton;

    public final ImageButton floatButton;

    public final ImageButton fullButton;

    public final RelativeLayout titleLayout;

    public final LinearLayout opLayout;

    public final LinearLayout bottomLayout;

    public final RelativeLayout rootLayout;

    public final TextView titleText;

    public final TextView descText;

    public final TextView subtitleText;

    public final StrokeTextView watermarkText;

    public final ViewPager2 pager;


    /**
     * Arguments are positional and several share a type (three ImageButtons, three TextViews, two
     * ImageViews, two LinearLayouts, two RelativeLayouts), so a swapped pair compiles yet binds
     * the wrong view.
     */
    public VideoPagerBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarImage, ImageView coverImage, ImageButton closeButton, ImageButton floatButton, ImageButton fullButton, RelativeLayout titleLayout, LinearLayout opLayout, LinearLayout bottomLayout, RelativeLayout rootLayout, TextView titleText, TextView descText, TextView subtitleText, StrokeTextView watermarkText, ViewPager2 pager) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.closeButton = closeButton;
        this.floatButton = floatButton;
        this.fullButton = fullButton;
        this.titleLayout = titleLayout;
        this.opLayout = opLayout;
        this.bottomLayout = bottomLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.descText = descText;
        this.subtitleText = subtitleText;
        this.watermarkText = watermarkText;
        this.pager = pager;
    }

}
