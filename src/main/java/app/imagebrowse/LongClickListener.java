/*
 * Consumes every long press on the photo view; when saving is enabled, it casts the fragment to
 * ImageFragment2 and prints any failure.
 */
package app.imagebrowse;

import android.view.View;

class LongClickListener implements View.OnLongClickListener {

    private final BrowseFragment fragment;

    LongClickListener(BrowseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        if (this.fragment.saveEnabled) {
            try {
                // 非 ImageFragment2 时抛出 ClassCastException 并被捕获
                ImageFragment2 imageFragment = (ImageFragment2) this.fragment;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returning true marks the long press as handled, so the view does not go on to treat it
        // as a click.
        return true;
    }
}
