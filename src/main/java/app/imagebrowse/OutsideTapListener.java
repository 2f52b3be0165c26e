/*
 * Outside-tap callback registered on the photo view, bound to one browse fragment.
 */
package app.imagebrowse;

import d.g.a.a.d_2;

class OutsideTapListener implements d_2 {

    private final BrowseFragment fragment;

    OutsideTapListener(BrowseFragment fragment) {
        this.fragment = fragment;
    }

}
