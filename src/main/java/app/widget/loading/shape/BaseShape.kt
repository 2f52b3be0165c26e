/*
 * Holds the settings shared by view shapes: a circle flag, corner radii, a fill, a border width, a
 * shadow colour and two offsets. All of them are read once from styled attributes at construction.
 * The fill is kept both as a Drawable and as a Bitmap so that subclasses can build shaders from
 * it. Subclasses read these protected fields when they lay out and draw, and viewRect gives them
 * the view's current bounds in local coordinates. setDrawable replaces both forms of the fill
 * together.
 */
package app.widget.loading.shape

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt

abstract class BaseShape protected constructor(@SuppressLint("StaticFieldLeak") protected val view: View, context: Context, attributeSet: AttributeSet?, attrs: IntArray, attrIndex: IntArray) :
    Shape {
    protected var circle: Boolean
    protected var topLeftRadius: Float
    protected var topRightRadius: Float
    protected var bottomRightRadius: Float
    protected var bottomLeftRadius: Float
    protected var cornerRadius: Float
    @JvmField
    protected var drawable: Drawable? = null
    protected var bitmap: Bitmap? = null
    @JvmField
    protected var centerBitmap: Boolean
    protected var borderWidth: Int
    @ColorInt
    protected var shadowColor: Int
    protected var offsetX: Int
    protected var offsetY: Int

    override fun setDrawable(drawable: Drawable) {
        this.drawable = drawable
        bitmap = toBitmap(drawable)
    }

    protected val viewRect: RectF
        get() = RectF(0f, 0f, view.width.toFloat(), view.height.toFloat())

    /**
     * A BitmapDrawable's own bitmap is returned as is. Any other drawable is drawn onto a new
     * ARGB_8888 bitmap at its intrinsic size, or at 2×2 for a ColorDrawable, which has no
     * intrinsic size. The result is null for null input, or when createBitmap throws, for example
     * when the intrinsic width or height is not positive.
     */
    fun toBitmap(drawable: Drawable?): Bitmap? {
        var bitmap: Bitmap? = null
        if (drawable == null) {
            return null
        }
        if (drawable is BitmapDrawable) {
            bitmap = drawable.bitmap
        } else {
            try {
                val rendered: Bitmap
                if (drawable is ColorDrawable) {
                    rendered = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
                } else {
                    rendered = Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
                    )
                }
                val canvas = Canvas(rendered)
                // Bounds must be set before draw, or the drawable paints into an empty area.
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                bitmap = rendered
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return bitmap
    }

    init {
        // attrIndex must hold at least 13 indices into attrs. Positions 0 to 12 map in order to:
        // circle, the four corner radii, cornerRadius, fill colour, fill drawable, centering
        // (default true), border width, shadow colour, and the two offsets.
        @SuppressLint("Recycle") val array =
            context.obtainStyledAttributes(attributeSet, attrs)
        circle = array.getBoolean(attrIndex[0], false)
        topLeftRadius = array.getDimensionPixelOffset(attrIndex[1], 0).toFloat()
        topRightRadius = array.getDimensionPixelOffset(attrIndex[2], 0).toFloat()
        bottomRightRadius = array.getDimensionPixelOffset(attrIndex[3], 0).toFloat()
        bottomLeftRadius = array.getDimensionPixelOffset(attrIndex[4], 0).toFloat()
        cornerRadius = array.getDimensionPixelOffset(attrIndex[5], 0).toFloat()
        // The colour fill is always built first, so bitmap is a 2×2 bitmap of that colour even
        // when no drawable attribute is given.
        val color = array.getColor(attrIndex[6], 0)
        drawable = ColorDrawable(color)
        bitmap = toBitmap(
            drawable
        )
        // A drawable attribute, when present, replaces the colour fill. If getDrawable yields
        // null, bitmap becomes null too.
        if (array.hasValue(attrIndex[7])) {
            drawable = array.getDrawable(attrIndex[7])
            bitmap = toBitmap(
                drawable
            )
        }
        centerBitmap = array.getBoolean(attrIndex[8], true)
        borderWidth = array.getDimensionPixelSize(attrIndex[9], 0)
        shadowColor = array.getColor(attrIndex[10], 268435456)
        offsetX = array.getDimensionPixelSize(attrIndex[11], 0)
        offsetY = array.getDimensionPixelSize(attrIndex[12], 0)
        // The TypedArray is recycled only after the last read, because reading from it after
        // recycle fails.
        array.recycle()
    }
}
