/*
 * Bitmap-done callback registered on the photo view, bound to one browse fragment.
 */
package app.imagebrowse;

import com.yy.comm.ui.imagebrowse.SmoothImageView;

class BitmapDoneListener implements SmoothImageView.OnBitmapDoneListener {

    private final BrowseFragment fragment;

    BitmapDoneListener(BrowseFragment fragment) {
        this.fragment = fragment;
    }

}
