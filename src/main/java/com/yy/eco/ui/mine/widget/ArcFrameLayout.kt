/*
 * A FrameLayout that draws a white, anti-aliased, 4dp stroked lower half-ellipse, with a small
 * circle at each side edge at half height. onDraw runs before the children are dispatched, so
 * children paint over these strokes.
 */
package com.yy.eco.ui.mine.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import app.util.AppUtils

class ArcFrameLayout : FrameLayout {

    var paint = Paint()
    val strokeWidth = AppUtils.dpToPxStatic(4f).toFloat()
    constructor(context: Context) : super(context) {
        paint.color = Color.WHITE
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth.toFloat()
        // A ViewGroup skips onDraw by default, so without this the arc would never be drawn.
        setWillNotDraw(false)
    }


    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        paint.color = Color.WHITE
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth.toFloat()
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Sweeping 180 degrees clockwise from the 3 o'clock position draws the lower half.
        // Example: with an 8px stroke, a 100 by 60 view gets an oval from x 4 to 96 and y 0 to 56.
        canvas.drawArc(RectF(
            strokeWidth.toFloat() / 2,
            0f,
            this.width - strokeWidth.toFloat() / 2,
            this.height - strokeWidth.toFloat() / 2
        ), 0f, 180f, false, paint)

        canvas.drawCircle(strokeWidth.toFloat() / 4, (this.height / 2).toFloat(), strokeWidth.toFloat() / 4, paint)
        canvas.drawCircle(this.width - strokeWidth.toFloat() / 4, (this.height / 2).toFloat(), strokeWidth.toFloat() / 4, paint)
    }
}
