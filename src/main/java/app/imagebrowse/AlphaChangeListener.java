/*
 * Turns an alpha value reported by the photo view into a black background of matching opacity on
 * the fragment's root view.
 */
package app.imagebrowse;

import com.yy.comm.ui.imagebrowse.SmoothImageView;

class AlphaChangeListener implements SmoothImageView.OnAlphaChangeListener {

    private final BrowseFragment fragment;

    AlphaChangeListener(BrowseFragment fragment) {
        this.fragment = fragment;
    }

    public void updateBackgroundAlpha(int alpha) {
        // The value is clamped to 0..255 and then shifted into the top byte: alpha 255 gives
        // 0xFF000000, which is opaque black, and 0 gives full transparency.
        float ratio = alpha / 255.0f;
        // 黑色背景，透明度随 alpha 变化
        this.fragment.rootView.setBackgroundColor((Math.min(255, Math.max(0, (int) (ratio * 255.0F))) << 24) + 0);
    }
}
