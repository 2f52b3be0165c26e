package app.comment.dialog

import android.widget.ImageView

interface StarViewsProvider {
    /**
     * Star image views, one per rating step, in display order.
     */
    val imageViews: MutableList<ImageView>
}
