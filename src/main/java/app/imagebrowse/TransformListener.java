/*
 * Gives full-screen images an opaque black background once a transition completes, whatever the
 * reported state.
 */
package app.imagebrowse;

import com.yy.comm.ui.imagebrowse.SmoothImageView;

public class TransformListener implements SmoothImageView.OnTransformListener {

    private final BrowseFragment fragment;

    public TransformListener(BrowseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTransformCompleted(SmoothImageView.Status state) {
        // Skipped when the fragment has no image info or the image is not full-screen.
        if(fragment.imageInfo != null && fragment.imageInfo.fullScreen)
            fragment.rootView.setBackgroundColor(0xff000000);
    }
}
