/*
 * Registered as the photo view's photo-tap listener; its callback runs BrowseFragment.exitBrowse,
 * which resets the zoom or exits.
 */
package app.imagebrowse;

import android.widget.ImageView;

import d.g.a.a.e;

class PhotoTapListener implements e {

    private final BrowseFragment fragment;

    PhotoTapListener(BrowseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(ImageView view, float x, float y) {
        BrowseFragment.exitBrowse(this.fragment);
    }
}
