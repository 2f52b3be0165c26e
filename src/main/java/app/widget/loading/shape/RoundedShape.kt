/*
 * Paints a view's background as a circle, as a rounded rectangle with separate corner radii, or as
 * a rectangle with one uniform radius. The fill comes from a bitmap shader built from BaseShape's
 * fill, and an optional blurred border stroke is drawn behind it. layout must run before draw. It
 * computes contentRect (the view bounds inset by borderWidth) and shadowRect (contentRect trimmed
 * on one side per axis by the offsets), rebuilds the shader matrix and sets up the border paint.
 * draw then uses those rects and paints, and setBackground swaps the fill and redraws. applyClip
 * and applyOutline clip the view to an outline matching the chosen shape.
 */
package app.widget.loading.shape

import android.annotation.TargetApi
import android.content.Context
import android.graphics.BitmapShader
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider

class RoundedShape(
    view: View,
    context: Context,
    attributeSet: AttributeSet?,
    attrs: IntArray,
    attrIndex: IntArray
) : BaseShape(view, context, attributeSet, attrs, attrIndex) {
    private var shader: BitmapShader? = null
    private var bitmapWidth = 0
    private var bitmapHeight = 0
    protected val shadowRect = RectF()
    protected val shadowPath = Path()

    init {
        // Clears the flag that lets a view skip its own drawing, so the view's draw pass runs and
        // this shape's painting can appear.
        view.setWillNotDraw(false)
    }

    private var contentRect = RectF()
    private var fillPaint = Paint()
    private var shaderMatrix = Matrix()
    private var shadowPaint = Paint()
    /**
     * The branch is chosen from the fields. circle wins first. Otherwise a positive topRight,
     * bottomRight, bottomLeft or cornerRadius selects the per-corner path. Otherwise one uniform
     * topLeftRadius rectangle is drawn. In each branch the border goes first so the fill covers
     * its inner part. A null canvas draws nothing, and the result is always true.
     */
    override fun draw(canvas: Canvas?): Boolean {
        if (circle) {
            if (borderWidth > 0) {
                canvas?.drawOval(shadowRect, shadowPaint)
            }
            // The circle is inscribed in the content rect: for a 200×120 contentRect the radius is
            // min(60, 100) = 60, centred in the rect.
            canvas?.drawCircle(
                contentRect.centerX(),
                contentRect.centerY(),
                Math.min(contentRect.height() / 2f, contentRect.width() / 2f),
                fillPaint
            )
        } else if (topRightRadius > 0 || bottomRightRadius > 0 || bottomLeftRadius > 0 || cornerRadius > 0) {
            if (borderWidth > 0) {
                shadowPath.reset()
                // addRoundRect takes four x/y radius pairs, and each pair here repeats one value,
                // so every corner is a circular arc.
                shadowPath.addRoundRect(
                    shadowRect, floatArrayOf(
                        topRightRadius, topRightRadius,
                        bottomRightRadius, bottomRightRadius,
                        cornerRadius, cornerRadius,
                        bottomLeftRadius, bottomLeftRadius
                    ),
                    Path.Direction.CW
                )
                canvas?.drawPath(shadowPath, shadowPaint)
            }
            val path = Path()
            path.addRoundRect(
                contentRect, floatArrayOf(
                    topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius,
                    cornerRadius, cornerRadius,
                    bottomLeftRadius, bottomLeftRadius
                ), Path.Direction.CW
            )
            canvas?.drawPath(path, fillPaint)
        } else {
            if (borderWidth > 0) {
                canvas?.drawRoundRect(shadowRect, topLeftRadius, topLeftRadius, shadowPaint)
            }
            canvas?.drawRoundRect(contentRect, topLeftRadius, topLeftRadius, fillPaint)
        }
        return true
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun applyClip(canvas: Canvas?) {
        // The view clips to its outline, which applyOutline supplies. The canvas argument is not
        // read.
        view.clipToOutline = true
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun applyOutline(canvas: Canvas?) {
        // The provider reads the current fields and view size each time the framework asks for the
        // outline, rather than copying them now.
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                if (circle) {
                    val rect = Rect()
                    viewRect.roundOut(rect)
                    // A radius of half the width makes a circle when the view is square.
                    outline.setRoundRect(rect, rect.width() / 2f)
                } else if (topRightRadius > 0 || bottomRightRadius > 0 || bottomLeftRadius > 0 || cornerRadius > 0) {
                    val path = Path()
                    path.addRoundRect(
                        viewRect, floatArrayOf(
                            topRightRadius, topRightRadius,
                            bottomRightRadius, bottomRightRadius,
                            cornerRadius, cornerRadius,
                            bottomLeftRadius, bottomLeftRadius
                        ), Path.Direction.CCW
                    )
                    // setConvexPath needs a convex path, which a rounded rectangle is as long as
                    // its radii fit inside the rect.
                    outline.setConvexPath(path)
                } else {
                    outline.setRoundRect(
                        0,
                        0,
                        this@RoundedShape.view.width,
                        this@RoundedShape.view.height,
                        topLeftRadius
                    )
                }
            }
        }
    }

    /**
     * The l, t, r, b arguments are not read. Every rect comes from viewRect, so this must run once
     * the view has its size. Example: a 100×100 view with borderWidth 8, offsetX 4 and offsetY −6
     * gives contentRect (8,8,92,92) and shadowRect (12,8,92,86).
     */
    override fun layout(l: Int, t: Int, r: Int, b: Int) {
        val rect = viewRect
        var left = rect.left + borderWidth
        var top = rect.top + borderWidth
        var right = rect.right - borderWidth
        var bottom = rect.bottom - borderWidth
        // The indexed set operator calls RectF.set(left, top, right, bottom). contentRect is fixed
        // here, before the offsets change the locals.
        contentRect[left, top, right] = bottom
        // A positive offset moves the leading edge inward. A zero or negative offset moves the
        // trailing edge by that amount. So shadowRect only shrinks, on one side per axis.
        if (offsetX > 0) {
            left += offsetX
        } else {
            right += offsetX
        }

        if (offsetY > 0) {
            top += offsetY
        } else {
            bottom += offsetY
        }
        shadowRect[left, top, right] = bottom
        // updateShader sizes the shader from contentRect, so it must come after contentRect is set
        // above.
        updateShader()
        if (borderWidth > 0) {
            shadowPaint.color = Color.TRANSPARENT
            shadowPaint.style = Paint.Style.STROKE
            // With borderWidth 8 the stroke is 8 / 4 = 2 px (integer division) and the blur radius
            // is 8 / 1.2 ≈ 6.67.
            shadowPaint.strokeWidth = (borderWidth / 4).toFloat()
            // a fully opaque shadow colour gets its alpha lowered to 254
            if (androidx.core.graphics.ColorUtils.setAlphaComponent(shadowColor, 255) == shadowColor) {
                shadowColor = androidx.core.graphics.ColorUtils.setAlphaComponent(shadowColor, 254)
            }
            shadowPaint.color = shadowColor
            shadowPaint.maskFilter =
                BlurMaskFilter(borderWidth / 1.2f, BlurMaskFilter.Blur.NORMAL)
        } else {
            // When borderWidth is 0, draw never paints with shadowPaint.
            shadowPaint.clearShadowLayer()
        }
    }

    /**
     * Unlike setDrawable, this accepts null, refreshes the shader and requests a redraw. For null,
     * updateShader returns early and fillPaint keeps its previous shader.
     */
    override fun setBackground(drawable: Drawable?) {
        this.drawable = drawable
        bitmap = toBitmap(drawable)
        updateShader()
        view.invalidate()
    }

    /**
     * Scales the bitmap to cover contentRect. It matches the axis that needs the larger scale and
     * centres the overflow of the other axis. Example: a 400×200 bitmap in a 100×100 rect has
     * 400·100 > 100·200, so scale = 100/200 = 0.5, the scaled width is 200, dx = (100 − 200)·0.5 =
     * −50 and dy = 0.
     */
    fun updateShader() {
        if (drawable == null) {
            return
        }
        val bitmap = bitmap
        if (null != drawable && bitmap != null) {
            bitmapWidth = bitmap.width
            bitmapHeight = bitmap.height
            shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            // A bitmap 2 pixels wide, as toBitmap makes for a ColorDrawable, gets no local matrix.
            // With CLAMP tiling its edge pixels then stretch across the whole fill.
            if (bitmap.width != 2) {
                // Resetting to identity drops the scale and translation from the previous layout.
                shaderMatrix.set(null as Matrix?)
                var dx: Float
                var dy: Float
                var scale: Float
                if (bitmapWidth.toFloat() * contentRect.height() > contentRect.width() * bitmapHeight.toFloat()) {
                    scale = contentRect.height() / bitmapHeight.toFloat()
                    dx = (contentRect.width() - bitmapWidth.toFloat() * scale) * 0.5f
                    dy = 0.0f
                } else {
                    scale = contentRect.width() / bitmapWidth.toFloat()
                    dx = 0.0f
                    dy = (contentRect.height() - bitmapHeight.toFloat() * scale) * 0.5f
                }

                shaderMatrix.setScale(scale, scale)
                // The translation adds 0.5 and truncates toward zero, so dx −50 becomes −49.
                // Without centerBitmap the scaled bitmap starts at the canvas origin rather than
                // at contentRect's corner.
                if (centerBitmap) {
                    shaderMatrix.postTranslate(
                        (dx + 0.5f).toInt().toFloat() + contentRect.left,
                        (dy + 0.5f).toInt().toFloat() + contentRect.top
                    )
                }
                shader!!.setLocalMatrix(shaderMatrix)
            }

            // Anti-aliasing smooths the curved edges of the circle and the rounded corners.
            fillPaint.isAntiAlias = true
            fillPaint.shader = shader
        }
    }
}
