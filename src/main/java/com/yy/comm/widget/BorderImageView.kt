/*
 * Draws a stroke border over an image: after the normal image drawing, it strokes either an oval
 * fitted to the view or a rounded rectangle around its bounds. Colour, width, shape and corner
 * radius are read from styled attributes once in the constructor and copied into one shared Paint.
 * The two setters update both the field and the paint, then invalidate so the next draw uses the
 * new values.
 */
package com.yy.comm.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.yy.comm.R

class BorderImageView : AppCompatImageView {

    var paint = Paint()
    var circle = true
    var showBorder = true
    var imageBorderColor: Int = 0
    var imageBorderWidth: Int = 0
    var radius: Int = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // When an attribute is absent the defaults are a white colour, width 0 (so no border is
        // drawn), circle shape and a 5 px corner radius.
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.BorderImageView, defStyleAttr,0)
        imageBorderColor = ta.getColor(R.styleable.BorderImageView_imageBorderColor, Color.WHITE)
        imageBorderWidth = ta.getDimensionPixelSize(R.styleable.BorderImageView_imageBorderWidth, 0)
        circle = ta.getBoolean(R.styleable.BorderImageView_imageBorderStyle, true)
        radius = ta.getDimensionPixelSize(R.styleable.BorderImageView_imageBorderRadius,5)
        ta.recycle()

        paint.color = imageBorderColor
        paint.strokeWidth = imageBorderWidth.toFloat()
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (showBorder && imageBorderWidth > 0) {
            if(circle) {
                // Half the stroke width is inset so the circle border stays inside the view; with
                // width 6 on a 100x100 view the oval spans 3 to 97.
                canvas?.drawArc(
                    RectF(
                        imageBorderWidth / 2f, imageBorderWidth / 2f,
                        (width - imageBorderWidth / 2).toFloat(), (height - imageBorderWidth / 2).toFloat()
                    ), 0f, 360f, false, paint
                );
            }else{
                val path = Path()
                path.addRoundRect(RectF(0f,0f,width.toFloat(),height.toFloat()),radius.toFloat(),radius.toFloat(),Path.Direction.CW);
                canvas?.drawPath(path,paint)
            }
        }
    }



    fun setBorderColor(color: Int) {
        imageBorderColor = color
        paint.color = color
        invalidate()
    }

    fun setBorderWidth(borderWidth: Int) {
        imageBorderWidth = borderWidth
        paint.strokeWidth = borderWidth.toFloat();
        invalidate()
    }
}
