package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yy.eco.ui.widget.AvatarAnimView;

/**
 * Base holding the avatar view and two texts for subclasses; it adds no binding logic.
 */
public abstract class AvatarAnimBaseBinding extends ViewDataBinding {
    @NonNull
    public final AvatarAnimView avatarAnim;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descView;

    public AvatarAnimBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final AvatarAnimView avatarAnim, final TextView titleView, final TextView descView) {
        // localFieldCount is passed through; it is the number of observable fields the subclass
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.avatarAnim = avatarAnim;
        this.titleView = titleView;
        this.descView = descView;
    }
}
