/*
 * Builds a two-by-two grid from two stacked M3ImageView rows with a 3dp gap between them. Each row
 * keeps three slots, so the images are the same size as in the other layouts, and only the first
 * two of each row are exposed.
 */
package com.yy.eco.ui.comment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import app.util.AppUtils

//两行共4张图
class M4ImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : M2ImageView(context, attrs, defStyleAttr) {


    override fun layoutChildren() {
        orientation = VERTICAL
        val m = M3ImageView(context)
        m.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addView(m)
        val m2 = M3ImageView(context)
        val lp = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.topMargin = AppUtils.dpToPxInContext(context, 3f)
        m2.layoutParams = lp
        addView(m2)
        imageViews.clear()
        // The order is top-left, top-right, bottom-left, bottom-right.
        imageViews.addAll(m.imageViews.subList(0, 2))
        imageViews.addAll(m2.imageViews.subList(0, 2))
    }
}
