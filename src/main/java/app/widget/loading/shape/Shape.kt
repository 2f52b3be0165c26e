/*
 * Defines what a view hands to its background shape: layout, drawing, replacing the fill, and
 * clipping to an outline.
 */
package app.widget.loading.shape

import android.graphics.Canvas
import android.graphics.drawable.Drawable

interface Shape {

    fun draw(canvas: Canvas?): Boolean

    fun setDrawable(drawable: Drawable)

    fun applyClip(canvas: Canvas?)

    fun applyOutline(canvas: Canvas?)

    fun layout(l: Int, t: Int, r: Int, b: Int)

    fun setBackground(drawable: Drawable?)

}
