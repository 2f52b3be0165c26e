/*
 * Lays out every child at its top-left corner and clips drawing to a rounded rectangle. The radius
 * comes from the cornerRadius attribute or the cornerRadius property. The view's own size is the
 * largest child width and the largest child height, taken separately. Setting the radius triggers
 * a redraw.
 */
package com.yy.comm.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewGroup
import com.yy.comm.R
import kotlin.math.max

class RoundedViewGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    var cornerRadius: Int = 0
        set(value) {
            field = value
            invalidate() // 圆角半径变化时重新绘制
        }

    private val path = Path()
    private val rect = RectF()

    init {
        initAttributes(attrs)
    }

    fun initAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(it, R.styleable.RoundedViewGroup)
            cornerRadius = typedArray.getDimensionPixelSize(R.styleable.RoundedViewGroup_cornerRadius, 0)
            typedArray.recycle()
        }
        // ViewGroups skip onDraw unless they have something to draw, so this flag is needed for
        // the clip in onDraw to run.
        setWillNotDraw(false) // 确保onDraw方法会被调用
    }

    override fun onDraw(canvas: Canvas) {
        // 创建圆角矩形路径
        path.reset()
        // The path is rebuilt from the current size on each draw, so a resize needs no extra
        // handling.
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.addRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), Path.Direction.CW)

        // 裁剪画布，只保留圆角矩形内的内容
        canvas.clipPath(path)
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // 在这里处理子视图的布局逻辑
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.layout(0, 0, child.measuredWidth, child.measuredHeight)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 测量逻辑
        val childCount = childCount
        var width = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            width = max(width, child.measuredWidth)
            // Width and height are maxed independently: children of 100x40 and 60x80 give 100x80,
            // and with no children the size is 0x0.
            height = max(height, child.measuredHeight)
        }
        setMeasuredDimension(width, height)
    }
}
