/*
 * Shows four images side by side in a strip with a gradient overlay, and slides them left on each
 * layout pass. The constructors call populateImages, which builds the four ImageViews and the
 * overlay once; later calls only rebind the images and reset the offsets. onMeasure places each
 * child by its index, and onLayout starts the slide, whose listener is ImagePagerAnimListener.
 */
package com.yy.eco.ui.home.widget

import android.annotation.SuppressLint
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.room.dialog.ImagePagerAnimListener
import com.jubens.R

class ImagePagerView : FrameLayout {
    /**
     * Set by the first populateImages call; later calls reuse the five existing children instead
     * of rebuilding them.
     */
    var inited = false
    var animDuration: Long = 1000
    /**
     * Kept so that onLayout does not start a second slide while one is still playing.
     */
    private var runningAnim: AnimatorSet? = null

    /**
     * Only indices 0..3 are read, one per ImageView, so the list must keep at least four entries.
     */
    var images = ArrayList<Int>().apply {
        add(R.drawable.ic_novice)
        add(R.drawable.ic_recharge)
        add(R.drawable.ic_default_image)
        add(R.drawable.ic_novice)
    }

    constructor(context: Context) : super(context) {
        populateImages()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(
        context,
        attributeSet
    ) {
        populateImages()
    }

    fun populateImages() {
        if (inited) {
            for (i in 0..3) {
                // Clears the offset left by the last slide, so each view goes back to its margin
                // position before it gets its image.
                getChildAt(i).translationX = 0f
                val child = getChildAt(i) as ImageView
                child.setImageResource(images[i])
            }
            return
        }
        inited = true
        // Children are added in a fixed order, four images and then the overlay, because onMeasure
        // and onLayout address them by index 0 to 4.
        removeAllViews()
        for (i in 0..3) {
            this.addView(ImageView(context))
        }
        for (i in 0..3) {
            val child = getChildAt(i) as ImageView
            child.setImageResource(images[i])
        }

        //添加渐变色遮罩
        val view = View(context)
        view.setBackgroundResource(R.drawable.bg_transparent_gradient)
        this.addView(view)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (runningAnim?.isRunning == true) return

        // 使用动画，左移3个，间距为整个宽度的1/4
        var animSet = AnimatorSet()
        // A layout pass starts a new animation unless one is running. With width 400, children 0..2 slide from 0 to
        // -100.
        for (i in 0..2) {
            animSet.playTogether(
                ObjectAnimator.ofFloat(
                    getChildAt(i),
                    "translationX",
                    0f,
                    -width.toFloat() / 4
                )
            )
        }
        // The fourth view starts one full width right of the left edge. With width 400 it moves
        // from 400 to 200, the slot child 2 started in.
        animSet.playTogether(
            ObjectAnimator.ofFloat(
                getChildAt(3),
                "translationX",
                0f,
                -(width / 2).toFloat()
            )
        )
        animSet.duration = animDuration
        animSet.addListener(ImagePagerAnimListener(this))
        runningAnim = animSet
        animSet.start()
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize: Int = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize: Int = MeasureSpec.getSize(heightMeasureSpec)

        // 拓展动画布局间距
        if (widthSize > 0 && heightSize > 0) {
            // 前3个为占据1/2宽度，间距为1/4
            for (i in 0..2) {
                // With width 400, views 0, 1 and 2 are 200 wide at left margins 0, 100 and 200, so
                // each overlaps the next by half.
                val lp = LayoutParams(widthSize / 2, heightSize)
                lp.leftMargin = widthSize * i / 4

                getChildAt(i).layoutParams = lp
            }

            // 插入到队尾
            var lp = LayoutParams(widthSize / 2, heightSize)
            lp.leftMargin = widthSize
            getChildAt(3).layoutParams = lp

            // 渐变色遮罩
            lp = LayoutParams(widthSize / 2, heightSize)
            // The overlay has no margin, so it covers the left half over the images.
            getChildAt(4).layoutParams = lp
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
