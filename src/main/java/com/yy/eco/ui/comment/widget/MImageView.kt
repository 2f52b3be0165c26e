/*
 * A single image view that scales itself to the image's aspect ratio within a bound of 0.586 of
 * the screen width. It lists only itself in imageViews. fitSize reads the current layout params,
 * so it must be called after the view has them.
 */
package com.yy.eco.ui.comment.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import app.comment.dialog.StarViewsProvider
import app.util.AppUtils

//只一行一个图片
class MImageView : androidx.appcompat.widget.AppCompatImageView,
    StarViewsProvider {
    private var maxWidth = 0
    private var maxHeight = 0
    private var viewWidth = 0
    private var viewHeight = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    companion object {
        /**
         * 获取到容纳一个图片的布局
         */
        private val maxSize = (AppUtils.getScreenWidth(AppUtils.getAppContext()) * 0.586).toInt()
        val EMPTY: MImageView? = null
    }

    /**
     * 根据图片尺寸等比例缩小到容纳图片范围内
     */
    fun fitSize(width: Int, height: Int) {
        // The bounds follow each image. A landscape image gets maxSize by half, for example
        // 632x316, and any other image gets a square.
        if (width > height) {
            maxWidth = maxSize
            maxHeight = maxWidth / 2
        } else {
            maxWidth = maxSize
            maxHeight = maxSize
        }
        // An image that fits keeps its own size. Otherwise both sides are divided by the larger
        // ratio. For example, with maxSize 632, a 600x1264 portrait image has ratios 0.95 and 2.0,
        // so it becomes 300x632.
        if (height <= maxHeight && width <= maxWidth) {
            viewWidth = width
            viewHeight = height
        } else {
            val rWidth = width / maxWidth.toFloat()
            val rHeight = height / maxHeight.toFloat()
            if (rWidth >= rHeight) {
                viewWidth = maxWidth
                viewHeight = (height / rWidth).toInt()
            } else {
                viewHeight = maxHeight
                viewWidth = (width / rHeight).toInt()
            }
        }
        val lp = layoutParams
        // The params are assigned only on a change, so calling this again with the same size does
        // not request a new layout.
        if (lp.width != viewWidth || lp.height != viewHeight) {
            lp.width = viewWidth
            lp.height = viewHeight
            layoutParams = lp
        }
    }

    val images = ArrayList<ImageView>()

    override val imageViews: List<ImageView>
        get() = images

    /**
     * Runs after images is initialized, since it is declared first.
     */
    init {
        images.add(this)
    }
}
