/*
 * Builds a horizontal row of square, center-cropped images with 3dp spacers between them and
 * exposes the images through imageViews for StarViewsProvider. The constructor calls
 * layoutChildren, and subclasses override it to build other grids from the same helpers.
 */
package com.yy.eco.ui.comment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.yy.comm.tangram.widgets.SquareImageView
import app.comment.dialog.StarViewsProvider
import app.util.AppUtils

//一行2 2 图片 及以下
open class M2ImageView : LinearLayout, StarViewsProvider {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        layoutChildren()
    }

    /**
     * Lays out three equal-weight squares, the same sizes as in M3ImageView, then drops the third
     * from imageViews. The third view stays in the row, so two images fill two thirds of it.
     */
    open fun layoutChildren() {
        addSquareImage()
        addSpacer()
        addSquareImage()
        addSpacer()
        addSquareImage()
        imageViews.removeAt(2)
    }

    fun addSpacer() {
        val spacer = View(context)
        val layoutParams =
            LayoutParams(AppUtils.dpToPxInContext(context, 3f), ViewGroup.LayoutParams.MATCH_PARENT)
        spacer.layoutParams = layoutParams
        addView(spacer)
    }

    fun addSquareImage() {
        val image = SquareImageView(context)
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.weight = 1.0f
        image.layoutParams = layoutParams
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        imageViews.add(image)
        addView(image)
    }

    /**
     * Initialized before the constructor body runs layoutChildren, so overrides can add to it. It
     * is final, so subclasses fill this same list.
     */
    final override var imageViews = ArrayList<ImageView>(2)
}
