package app.comment.dialog

import android.widget.ImageView

interface StarViewsProvider {
    /**
     * The image views a layout shows, in display order.
     */
    val imageViews: List<ImageView>
}
