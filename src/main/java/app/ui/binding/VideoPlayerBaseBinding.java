package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.yy.comm.widget.StrokeTextView;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class VideoPlayerBaseBinding extends ViewDataBinding {
    public final ImageButton imageClose;
    public final ImageButton imageFloat;
    public final ImageButton imageFull;
    public final RelativeLayout mboundView0;
    public final LinearLayout layoutOp;
    public final RelativeLayout layoutTitle;
    public final TextView textDesc;
    public final TextView textTitle;
    public final StrokeTextView textWaterMask;

    public VideoPlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton imageClose, ImageButton imageFloat, ImageButton imageFull, RelativeLayout mboundView0, LinearLayout layoutOp, RelativeLayout layoutTitle, TextView textDesc, TextView textTitle, StrokeTextView textWaterMask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageClose = imageClose;
        this.imageFloat = imageFloat;
        this.imageFull = imageFull;
        this.mboundView0 = mboundView0;
        this.layoutOp = layoutOp;
        this.layoutTitle = layoutTitle;
        this.textDesc = textDesc;
        this.textTitle = textTitle;
        this.textWaterMask = textWaterMask;
    }
}
