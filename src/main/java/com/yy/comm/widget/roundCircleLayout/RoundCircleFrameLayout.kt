/*
 * A FrameLayout that can be drawn rounded or as a circle. Its drawing, layout and background calls
 * are passed to a RoundCircleViewImpl built from the RoundCircleFrameLayout styleable attributes.
 * The impl is only created in initRoundCircle, after the FrameLayout super constructor has
 * returned, so each background setter first checks whether it exists and, if not, stores the
 * drawable in pendingBackground. Drawing is split in two: dispatchDraw puts the children between
 * the policy's clip and outline, and onDraw lets the policy decide whether FrameLayout's own
 * drawing runs.
 */
package com.yy.comm.widget.roundCircleLayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.base.common.widget.roundcircle.impl.RoundCircleViewImpl
import com.yy.comm.R

class RoundCircleFrameLayout : FrameLayout {
    /**
     * Assigned once per instance by initRoundCircle. Reading it earlier throws, which is why every
     * background override tests isInitialized first.
     */
    lateinit var roundCircleViewImpl: RoundCircleViewImpl
    /**
     * Holds a background that arrives while roundCircleViewImpl is still uninitialized.
     * initRoundCircle passes a non-null value to the policy's setDrawable.
     */
    var pendingBackground: Drawable? = null

    /**
     * Delegates to the two-argument constructor, so initRoundCircle runs exactly once on this path
     * as well.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initRoundCircle(this, context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initRoundCircle(this, context, attrs)
    }

    fun initRoundCircle(
        view: View,
        context: Context,
        attrs: AttributeSet?
    ) {
        // The index array lists thirteen attributes. RoundCircleRecyclerView passes the same
        // attribute names in the same order, so a change here should be mirrored there.
        roundCircleViewImpl = RoundCircleViewImpl(
            view,
            context,
            attrs,
            R.styleable.RoundCircleFrameLayout,
            intArrayOf(
                R.styleable.RoundCircleFrameLayout_is_circle,
                R.styleable.RoundCircleFrameLayout_round_radius,
                R.styleable.RoundCircleFrameLayout_topLeft,
                R.styleable.RoundCircleFrameLayout_topRight,
                R.styleable.RoundCircleFrameLayout_bottomLeft,
                R.styleable.RoundCircleFrameLayout_bottomRight,
                R.styleable.RoundCircleFrameLayout_round_circle_background_color,
                R.styleable.RoundCircleFrameLayout_round_circle_background_drawable,
                R.styleable.RoundCircleFrameLayout_is_bg_center_crop,
                R.styleable.RoundCircleFrameLayout_round_circle_shadowSize,
                R.styleable.RoundCircleFrameLayout_round_circle_shadowColor,
                R.styleable.RoundCircleFrameLayout_round_circle_shadowOffsetX,
                R.styleable.RoundCircleFrameLayout_round_circle_shadowOffsetY
            )
        )
        // A background set during super construction is applied once the impl exists
        pendingBackground?.let {
            roundCircleViewImpl.roundCirclePolicy.setDrawable(it)
        }
    }


    override fun dispatchDraw(canvas: Canvas) {
        // The clip is applied before the children draw and the outline after them, so the outline
        // ends up on top of child content.
        roundCircleViewImpl.roundCirclePolicy.applyClip(canvas)
        super.dispatchDraw(canvas)
        roundCircleViewImpl.roundCirclePolicy.applyOutline(canvas)
    }

    override fun onDraw(canvas: Canvas) {
        // When the policy's draw returns false, FrameLayout's own onDraw is skipped entirely.
        if (roundCircleViewImpl.roundCirclePolicy.draw(canvas)) {
            super.onDraw(canvas)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs after super, so the children are already positioned. The policy receives this
        // view's bounds in parent coordinates, e.g. 0, 0, 300, 200 for a 300 by 200 view at the
        // parent's origin.
        roundCircleViewImpl.roundCirclePolicy.layout(left, top, right, bottom)
    }

    override fun setBackground(background: Drawable?) {
        if (!::roundCircleViewImpl.isInitialized) {
            pendingBackground = background
        } else {
            roundCircleViewImpl.setBackground(background)
        }
    }

    override fun setBackgroundColor(color: Int) {
        if (!::roundCircleViewImpl.isInitialized) {
            // Each call wraps the color in a new ColorDrawable.
            pendingBackground = ColorDrawable(color)
        } else {
            roundCircleViewImpl.setBackground(ColorDrawable(color))
        }
    }

    override fun setBackgroundDrawable(background: Drawable?) {
        if (!::roundCircleViewImpl.isInitialized) {
            pendingBackground = background
        } else {
            roundCircleViewImpl.setBackground(background)
        }
    }

    override fun setBackgroundResource(resid: Int) {
        if (!::roundCircleViewImpl.isInitialized) {
            pendingBackground = context.resources.getDrawable(resid)
        } else {
            // A resource id of 0 clears the background by passing null, following View's
            // convention for setBackgroundResource(0).
            roundCircleViewImpl.setBackground(if (resid != 0) context.resources.getDrawable(resid) else null)
        }
    }

}
