package app.imagebrowse;

import com.yy.comm.ui.imagebrowse.SmoothImageView;

public class TransformListener implements SmoothImageView.OnTransformListener {

    private final BrowseFragment fragment;

    public TransformListener(BrowseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTransformCompleted(SmoothImageView.Status state) {
        // This cast assumes the fragment is an ImageFragment2. Any other BrowseFragment subclass
        // throws ClassCastException here.
        ImageFragment2 imageFragment2 = (ImageFragment2) this.fragment;
        // Only full-screen images get an opaque black background once the transform finishes. If
        // imageInfo is null the background is left unchanged.
        if(imageFragment2.imageInfo != null && imageFragment2.imageInfo.fullScreen)
            imageFragment2.rootView.setBackgroundColor(0xff000000);
    }
}
