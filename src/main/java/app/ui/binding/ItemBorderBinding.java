/*
 * Holds the views of a FrameLayout with a bordered image, a plain image and a PAG animation view,
 * and returns the frame from getRoot(). There is no bind() here, so the caller passes all four
 * views to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.yy.comm.widget.BorderImageView;

import org.libpag.PAGView;

public final class ItemBorderBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final BorderImageView borderImage;

    public final ImageView imageView;

    public final PAGView pagView;

    public ItemBorderBinding(FrameLayout rootView, BorderImageView borderImage,
                             ImageView imageView, PAGView pagView) {
        this.rootView = rootView;
        this.borderImage = borderImage;
        this.imageView = imageView;
        this.pagView = pagView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
