/*
 * Caps a RecyclerView's measured size at an optional maximum width and height. The limits are
 * pixel values read from the MaxLimitRecyclerView styleable attributes, and -1 means no limit.
 * They can also be set in code and apply from the next measure pass.
 */
package com.yy.comm.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.yy.comm.R

class MaxLimitRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var maxHeight = -1
    var maxWidth = -1

    init {
        var a: TypedArray? = null
        try {
            a = context.obtainStyledAttributes(
                attrs,
                R.styleable.MaxLimitRecyclerView,
                defStyleAttr,
                0
            )
            if (a.hasValue(R.styleable.MaxLimitRecyclerView_limitMaxHeight)) {
                maxHeight = a.getDimensionPixelOffset(R.styleable.MaxLimitRecyclerView_limitMaxHeight, -1)
            }
            if (a.hasValue(R.styleable.MaxLimitRecyclerView_limitMaxWidth)) {
                maxWidth = a.getDimensionPixelOffset(R.styleable.MaxLimitRecyclerView_limitMaxWidth, -1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            a?.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = measuredHeight
        val width = measuredWidth

        // A limit applies only when it lies between 0 and the measured size: with maxHeight 300, a
        // measured 500 becomes 300, a measured 200 stays 200, and -1 leaves the height as
        // measured.
        setMeasuredDimension(
            if (maxWidth in 0..width) maxWidth else width,
            if (maxHeight in 0..height) maxHeight else height
        )
    }
}
