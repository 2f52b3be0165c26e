package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.yy.comm.tangram.widgets.ResizableImageView;
import com.yy.comm.widget.RoundedViewGroup;
import org.libpag.PAGView;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class VideoBaseBinding extends ViewDataBinding {
    public final Button btnAcquire;
    public final ResizableImageView image;
    public final ImageView imageAudio;
    public final ImageView imageFlagVideo;
    public final ImageView imageVideoCover;
    public final RoundedViewGroup layoutImage;
    public final FrameLayout layoutVideo;
    public final LinearLayout layoutVoice;
    public final PAGView pagView;
    public final TextView textDesc;

    public VideoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAcquire, ResizableImageView image, ImageView imageAudio, ImageView imageFlagVideo, ImageView imageVideoCover, RoundedViewGroup layoutImage, FrameLayout layoutVideo, LinearLayout layoutVoice, PAGView pagView, TextView textDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAcquire = btnAcquire;
        this.image = image;
        this.imageAudio = imageAudio;
        this.imageFlagVideo = imageFlagVideo;
        this.imageVideoCover = imageVideoCover;
        this.layoutImage = layoutImage;
        this.layoutVideo = layoutVideo;
        this.layoutVoice = layoutVoice;
        this.pagView = pagView;
        this.textDesc = textDesc;
    }
}
