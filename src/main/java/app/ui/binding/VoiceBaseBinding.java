package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.yy.eco.ui.widget.AvatarAnimView;
import org.libpag.PAGView;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class VoiceBaseBinding extends ViewDataBinding {
    public final AvatarAnimView avatar;
    public final ImageView voiceIcon;
    public final ImageView writingIcon;
    public final ImageView badge;
    public final ImageView waitIcon;
    public final LinearLayout layout;
    public final RelativeLayout clickTarget;
    public final PAGView waveView;
    public final TextView nameText;

    public VoiceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarAnimView avatar, ImageView voiceIcon, ImageView writingIcon, ImageView badge, ImageView waitIcon, LinearLayout layout, RelativeLayout clickTarget, PAGView waveView, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.voiceIcon = voiceIcon;
        this.writingIcon = writingIcon;
        this.badge = badge;
        this.waitIcon = waitIcon;
        this.layout = layout;
        this.clickTarget = clickTarget;
        this.waveView = waveView;
        this.nameText = nameText;
    }
}
