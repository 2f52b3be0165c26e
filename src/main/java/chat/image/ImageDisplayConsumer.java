/*
 * Receives a loaded bitmap and shows it in the fragment's zoomable view. Along the way it hides
 * the expired notice, resets the transition state, releases touch interception, enables saving and
 * schedules a check half a second later.
 */
package chat.image;

import android.graphics.Bitmap;
import android.view.View;

import com.yy.comm.ui.imagebrowse.SmoothImageView;
import com.yy.imui.image.ImageFragment;

import io.reactivex.functions.Consumer;

public class ImageDisplayConsumer
    implements Consumer {
    
    public final ImageFragment fragment;
    
    public ImageDisplayConsumer(ImageFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void accept(Object bitmap)
        throws Exception {
        // Switches the view to software rendering when the fragment's check says this bitmap needs
        // it.
        if(ImageFragment.shouldUseLayer(fragment, (Bitmap) bitmap)) {
            fragment.photoView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        fragment.expiredLayout.setVisibility(View.GONE);
        fragment.photoView.setImageBitmap((Bitmap) bitmap);
        // clear the view's saved state
        SmoothImageView photoView = fragment.photoView;
        photoView.transformStart = false;
        photoView.transformListener = null;
        photoView.transformOutListener = null;
        photoView.status = SmoothImageView.Status.STATE_NORMAL;
        photoView.thumbRect = null;
        fragment.rootView.setIntercept(false);
        fragment.saveEnabled=true;
        // Posted on the view so the task runs on the view's UI thread.
        fragment.photoView.postDelayed(new ImageCheckTask(this), 500);
    }
}
