/*
 * A RelativeLayout that paints its own background shape in onDraw: a rounded cap on the left and a
 * filled body whose right edge slants inward. The fill color and the slant depth are read once
 * from the XRelativeLayout styleable attributes in the constructor, and each draw pass uses them.
 */
package com.yy.eco.ui.home.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.RelativeLayout
import app.util.AppUtils
import com.jubens.R
import com.yy.eco.R.styleable

class XRelativeLayout : RelativeLayout {
    /**
     * The gray set in the constructor is replaced by bgColor at the start of every onDraw.
     */
    var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * The slanted right edge ends this many pixels above the bottom. It comes from attribute index
     * 1 and defaults to 4.
     */
    var xGradient = 4
    var bgColor: Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        paint.color = resources.getColor(R.color.gray808080)
        paint.style = Paint.Style.FILL
        // A ViewGroup skips onDraw by default, so without this line the background shape would
        // never be painted.
        setWillNotDraw(false)
        val array = context.obtainStyledAttributes(attrs, styleable.XRelativeLayout)
        // Attribute index 0 holds the fill color, and color_888 is used when it is not set.
        bgColor = array.getColor(0, resources.getColor(R.color.color_888))
        xGradient = array.getInt(1, xGradient)
        array.recycle()

    }

    override fun dispatchDraw(canvas: Canvas?) {
        super.dispatchDraw(canvas)
    }

    override fun onDraw(canvas: Canvas) {
        val path = Path()
        paint.color = bgColor
        // The cap is inset by p, is w wide and has corner radius r; at density 2 that gives w =
        // 40px, r = 28px and p = 2px.
        val w = AppUtils.dpToPxStatic(20f).toFloat()
        val r = AppUtils.dpToPxStatic(14f).toFloat()
        val p = AppUtils.dpToPxStatic(1f).toFloat()
        // rounded cap on the left, then a body whose right edge slants inward toward the bottom
        canvas.drawRoundRect(RectF(p, p, w, height.toFloat() - p), r, r, paint)
        path.moveTo(r,  0f)
        path.lineTo(width.toFloat() , 0f)
        // Example: in a 100×40 view with xGradient 4, the edge runs from (100,0) to (50,36), then
        // the bottom edge runs to (r,40).
        path.lineTo((width - 50).toFloat(), (height - xGradient).toFloat())
        path.lineTo(r, height.toFloat())

        path.close()
        canvas.drawPath(path, paint)
        // The shape is painted before the base onDraw, and children are drawn later in
        // dispatchDraw, so both appear on top of it.
        super.onDraw(canvas)
    }
}
