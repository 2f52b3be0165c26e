/*
 * Holds a ResizableImageView cover and a title TextView of one layout. The constructor passes the
 * observed-field count to ViewDataBinding and keeps both views in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yy.comm.tangram.widgets.ResizableImageView;

public abstract class ResizableImageTextBinding extends ViewDataBinding {

    public final ResizableImageView coverImage;

    public final TextView titleText;


    public ResizableImageTextBinding(Object bindingComponent, View root, int localFieldCount, ResizableImageView coverImage, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
    }

}
