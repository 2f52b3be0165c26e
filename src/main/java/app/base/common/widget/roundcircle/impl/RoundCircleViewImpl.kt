package app.base.common.widget.roundcircle.impl

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

/**
 * Reads a round/circle view's attributes (indices in the order is_circle, round_radius, topLeft, topRight,
 * bottomLeft, bottomRight, background colour, background drawable, bg center crop, shadow size, shadow colour,
 * shadow offset x, shadow offset y) and keeps the policy that clips, draws and lays out the shape.
 */
class RoundCircleViewImpl(val view: View, context: Context, attrs: AttributeSet?, styleable: IntArray, indices: IntArray) {
    val roundCirclePolicy = RoundCirclePolicy(view)

    init {
        val a = context.obtainStyledAttributes(attrs, styleable)
        val p = roundCirclePolicy
        p.circle = a.getBoolean(indices[0], false)
        val radius = a.getDimension(indices[1], 0f)
        p.radii = intArrayOf(indices[2], indices[3], indices[5], indices[4])
            .flatMap { val r = a.getDimension(it, radius); listOf(r, r) }.toFloatArray()
        p.centerCrop = a.getBoolean(indices[8], false)
        p.shadowSize = a.getDimension(indices[9], 0f)
        p.shadowColor = a.getColor(indices[10], 0x33000000)
        p.shadowDx = a.getDimension(indices[11], 0f)
        p.shadowDy = a.getDimension(indices[12], 0f)
        val drawable = a.getDrawable(indices[7])
        p.background = drawable ?: if (a.hasValue(indices[6])) ColorDrawable(a.getColor(indices[6], 0)) else null
        a.recycle()
        view.setWillNotDraw(false)
    }

    fun setBackground(background: Drawable?) = roundCirclePolicy.setDrawable(background)
}

/** Clips a view's content and background to its rounded rectangle or circle, with an optional shadow. */
class RoundCirclePolicy(val view: View) {
    var circle = false
    var radii = FloatArray(8)
    var centerCrop = false
    var shadowSize = 0f
    var shadowColor = 0
    var shadowDx = 0f
    var shadowDy = 0f
    var background: Drawable? = null
    private val path = Path()
    private val rect = RectF()
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setDrawable(d: Drawable?) {
        background = d
        layoutDrawable()
        view.invalidate()
    }

    fun layout(left: Int, top: Int, right: Int, bottom: Int) {
        val w = (right - left).toFloat()
        val h = (bottom - top).toFloat()
        rect.set(shadowSize, shadowSize, w - shadowSize, h - shadowSize)
        path.reset()
        if (circle) {
            path.addCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 2, Path.Direction.CW)
        } else {
            path.addRoundRect(rect, radii, Path.Direction.CW)
        }
        layoutDrawable()
    }

    private fun layoutDrawable() {
        val d = background ?: return
        if (centerCrop && d.intrinsicWidth > 0 && d.intrinsicHeight > 0) {
            val scale = Math.max(rect.width() / d.intrinsicWidth, rect.height() / d.intrinsicHeight)
            val w = (d.intrinsicWidth * scale).toInt()
            val h = (d.intrinsicHeight * scale).toInt()
            val l = (rect.centerX() - w / 2).toInt()
            val t = (rect.centerY() - h / 2).toInt()
            d.setBounds(l, t, l + w, t + h)
        } else {
            d.setBounds(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
        }
    }

    fun applyClip(canvas: Canvas) {
        canvas.save()
        canvas.clipPath(path)
    }

    fun applyOutline(canvas: Canvas) {
        canvas.restore()
    }

    /** Draws the shadow and the background inside the shape; the view's own drawing follows. */
    fun draw(canvas: Canvas): Boolean {
        if (shadowSize > 0) {
            shadowPaint.color = shadowColor
            shadowPaint.setShadowLayer(shadowSize, shadowDx, shadowDy, shadowColor)
            canvas.drawPath(path, shadowPaint)
        }
        background?.let {
            canvas.save()
            canvas.clipPath(path)
            it.draw(canvas)
            canvas.restore()
        }
        return true
    }
}
