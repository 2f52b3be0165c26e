package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class PrivateChatItemBinding extends ViewDataBinding {
    public final View divide;
    public final FlexboxLayout flexBoxAvatar;
    public final ImageView imageStar;
    public final LinearLayout itemLayout;
    public final FrameLayout layoutUserAvatar;
    public final RecyclerView recyclerViewAvatar;
    public final TextView textName;
    public final TextView textNumber;

    public PrivateChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View divide, FlexboxLayout flexBoxAvatar, ImageView imageStar, LinearLayout itemLayout, FrameLayout layoutUserAvatar, RecyclerView recyclerViewAvatar, TextView textName, TextView textNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divide = divide;
        this.flexBoxAvatar = flexBoxAvatar;
        this.imageStar = imageStar;
        this.itemLayout = itemLayout;
        this.layoutUserAvatar = layoutUserAvatar;
        this.recyclerViewAvatar = recyclerViewAvatar;
        this.textName = textName;
        this.textNumber = textNumber;
    }
}
