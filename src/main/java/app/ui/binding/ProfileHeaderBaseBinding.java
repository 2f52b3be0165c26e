package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class ProfileHeaderBaseBinding extends ViewDataBinding {
    public final ImageView imageAvatar;
    public final FrameLayout layoutFollow;
    public final TextView textFollow;
    public final TextView textGift;
    public final TextView textHomepage;
    public final TextView textLevel;
    public final TextView textName;

    public ProfileHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageAvatar, FrameLayout layoutFollow, TextView textFollow, TextView textGift, TextView textHomepage, TextView textLevel, TextView textName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAvatar = imageAvatar;
        this.layoutFollow = layoutFollow;
        this.textFollow = textFollow;
        this.textGift = textGift;
        this.textHomepage = textHomepage;
        this.textLevel = textLevel;
        this.textName = textName;
    }
}
