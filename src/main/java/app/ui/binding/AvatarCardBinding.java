/*
 * Abstract binding that keeps final references to a card layout's image, frame and text views, so
 * callers reach them directly instead of looking them up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarCardBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final FrameLayout frame;

    public final TextView titleText;

    public final TextView descText;

    public final ImageView badgeIcon;


    /**
     * Hands the component, root and observed-field count to ViewDataBinding first, then stores
     * each view exactly as passed, so a null argument stays null.
     */
    public AvatarCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, FrameLayout frame, TextView titleText, TextView descText
        , ImageView badgeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.frame = frame;
        this.titleText = titleText;
        this.descText = descText;
        this.badgeIcon = badgeIcon;
    }
}
