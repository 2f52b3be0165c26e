/*
 * Transform-out callback registered on the photo view, bound to one browse fragment.
 */
package app.imagebrowse;

import com.yy.comm.ui.imagebrowse.SmoothImageView;

class TransformOutListener implements SmoothImageView.OnTransformOutListener {

    private final BrowseFragment fragment;

    TransformOutListener(BrowseFragment fragment) {
        this.fragment = fragment;
    }

}
