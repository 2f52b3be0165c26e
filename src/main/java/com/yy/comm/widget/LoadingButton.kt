/*
 * A button that, while showLoading is set, hides its text and compound drawables and draws a
 * spinning arc in their place. startLoading disables the button and runs an endless animator that
 * feeds curProgress. onDraw swaps the content out or back in and paints the spinner at that angle.
 * The wrapped click listener can start loading before calling the caller's own listener, and
 * detaching from the window cancels the animator.
 */
package com.yy.comm.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import app.util.AppUtils
import com.yy.comm.R

/**
 * 描述：自带加载动画
 */
class LoadingButton : ButtonDrawable {
    /**
     * 显示loading动画相关
     */
    var showLoading = false
    var animator: ValueAnimator? = null
    var curProgress = 0
    var paint = Paint()
    var mDrawable: Array<out Drawable>? = null
    var mText: CharSequence? = null

    /**
     * 点击后自动显示加载动画
     */
    var clickAutoLoading = false

    /**
     * 加载动画样式
     */
    var progressColor = 0
    var progressBgColor = 0
    var progressRadius = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @SuppressLint("ResourceType")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.LoadingButton)
        clickAutoLoading = ta.getBoolean(R.styleable.LoadingButton_clickAutoLoading, false)
        progressRadius = ta.getDimensionPixelSize(
            R.styleable.LoadingButton_LoadingRadius,
            AppUtils.dpToPxStatic(10f)
        )
        progressColor =
            ta.getColor(R.styleable.LoadingButton_LoadingProgressColor, AppUtils.getColor2(R.color.theme_color_D1FB71))
        progressBgColor =
            ta.getColor(R.styleable.LoadingButton_LoadingProgressBgColor, AppUtils.getColor2(R.color.color_f6))
        ta.recycle()

        paint.isAntiAlias = true
        paint.strokeWidth = AppUtils.dpToPxStatic(2f).toFloat()
        paint.style = Paint.Style.STROKE

    }

    fun startLoading() {
        showLoading = true

        isEnabled = false
        animator?.cancel()
        // Each 1200 ms cycle sweeps the arc's start angle once around the circle at constant
        // speed. Until the 300 ms delay ends, the arc stays at its last angle.
        animator = ValueAnimator.ofInt(1, 360)
        animator?.apply {
            repeatCount = -1
            duration = 1200
            addUpdateListener {
                curProgress = it.animatedValue as Int
                invalidate()
            }
            startDelay = 300
            interpolator = LinearInterpolator()
        }
        animator?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the repeating animator so it no longer updates curProgress or invalidates a
        // detached view.
        animator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        if (showLoading) {
            //替换成loading
            if (mDrawable==null) {
                mDrawable = compoundDrawables
                setCompoundDrawables(null, null, null, null)
            }
            if (mText==null) {
                mText = text
                text = ""
            }
        }else{
            // Restoring happens here in onDraw, so clearing showLoading takes effect on the next
            // draw.
            if (mDrawable!=null) {
                setCompoundDrawables(mDrawable!![0], mDrawable!![1], mDrawable!![2], mDrawable!![3])
                mDrawable = null
            }
            if (mText!=null){
                text = mText
                mText = null
            }
        }

        super.onDraw(canvas)

        if (showLoading) {
            val contentHeight = height - paddingTop - paddingBottom
            val contentWidth = width - paddingLeft - paddingRight

            // With a 10 px radius and a 200x40 content area at zero padding, the spinner's box
            // spans 90..110 horizontally and 10..30 vertically.
            val radius = progressRadius
            val rectF =
                RectF().apply {
                    // Centered within the content area, offset by the left and top padding.
                    left = (paddingLeft + contentWidth / 2 - radius).toFloat()
                    right = (paddingLeft + contentWidth / 2 + radius).toFloat()
                    top = (paddingTop + contentHeight / 2 - radius).toFloat()
                    bottom = (paddingTop + contentHeight / 2 + radius).toFloat()
                }
            // Draws the full ring in the background colour first, then a 20-degree arc on top that
            // starts at curProgress degrees, measured clockwise from the right-hand side.
            paint.color = progressBgColor
            canvas.drawCircle(
                (rectF.left + radius),
                (rectF.top + radius),
                radius.toFloat(),
                paint
            )

            paint.color = progressColor
            canvas.drawArc(rectF, curProgress.toFloat(), 20f, false, paint)
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The wrapper starts loading before the caller's listener runs. Since startLoading
        // disables the button, further taps are ignored until isEnabled is set again.
        super.setOnClickListener {
            if (clickAutoLoading) {
                startLoading()
            }

            l?.onClick(this)
        }
    }
}
