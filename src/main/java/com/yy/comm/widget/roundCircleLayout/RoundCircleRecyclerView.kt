/*
 * A RecyclerView that can be drawn rounded or as a circle, wired the same way as
 * RoundCircleFrameLayout but reading the RoundCircleRecyclerView styleable. RecyclerView's super
 * constructor runs before roundCircleViewImpl is assigned, so the background overrides check
 * isInitialized and store early drawables in pendingBackground. Once the impl exists, backgrounds
 * go to it instead of to View. Item views are drawn inside dispatchDraw between the policy's clip
 * and outline, while onDraw is gated by the policy's boolean result.
 */
package com.yy.comm.widget.roundCircleLayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.common.widget.roundcircle.impl.RoundCircleViewImpl
import com.yy.comm.R

class RoundCircleRecyclerView : RecyclerView {
    /**
     * Created only in initRoundCircle. Any override that touches it before then must guard with
     * isInitialized, as the background setters do.
     */
    lateinit var roundCircleViewImpl: RoundCircleViewImpl
    /**
     * Receives a background set before roundCircleViewImpl is assigned. initRoundCircle forwards a
     * non-null value to the policy's setDrawable.
     */
    var pendingBackground: Drawable? = null

    /**
     * Chains to the two-argument constructor, so initialization is not repeated.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initRoundCircle(this, context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initRoundCircle(this, context, attrs)
    }

    fun initRoundCircle(
        view: View,
        context: Context,
        attrs: AttributeSet?
    ) {
        // Keep these thirteen indices aligned with the list in RoundCircleFrameLayout, which
        // passes the same attribute names in the same order.
        roundCircleViewImpl = RoundCircleViewImpl(
            view,
            context,
            attrs,
            R.styleable.RoundCircleRecyclerView,
            intArrayOf(
                R.styleable.RoundCircleRecyclerView_is_circle,
                R.styleable.RoundCircleRecyclerView_round_radius,
                R.styleable.RoundCircleRecyclerView_topLeft,
                R.styleable.RoundCircleRecyclerView_topRight,
                R.styleable.RoundCircleRecyclerView_bottomLeft,
                R.styleable.RoundCircleRecyclerView_bottomRight,
                R.styleable.RoundCircleRecyclerView_round_circle_background_color,
                R.styleable.RoundCircleRecyclerView_round_circle_background_drawable,
                R.styleable.RoundCircleRecyclerView_is_bg_center_crop,
                R.styleable.RoundCircleRecyclerView_round_circle_shadowSize,
                R.styleable.RoundCircleRecyclerView_round_circle_shadowColor,
                R.styleable.RoundCircleRecyclerView_round_circle_shadowOffsetX,
                R.styleable.RoundCircleRecyclerView_round_circle_shadowOffsetY
            )
        )
        // A background set during super construction is applied once the impl exists
        pendingBackground?.let {
            roundCircleViewImpl.roundCirclePolicy.setDrawable(it)
        }
    }


    override fun dispatchDraw(canvas: Canvas) {
        // Clipping first and outlining after super means the item views are clipped and the
        // outline is painted over them.
        roundCircleViewImpl.roundCirclePolicy.applyClip(canvas)
        super.dispatchDraw(canvas)
        roundCircleViewImpl.roundCirclePolicy.applyOutline(canvas)
    }

    override fun onDraw(canvas: Canvas) {
        // RecyclerView.onDraw is where item decorations run their onDraw, so a false result from
        // the policy skips those as well.
        if (roundCircleViewImpl.roundCirclePolicy.draw(canvas)) {
            super.onDraw(canvas)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Called after super has laid out the children. The policy gets this view's own left, top,
        // right and bottom in its parent.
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
            // Each call builds a new ColorDrawable from the color.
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
            // resid 0 becomes null and clears the background. Any other id is loaded from
            // resources first.
            roundCircleViewImpl.setBackground(if (resid != 0) context.resources.getDrawable(resid) else null)
        }
    }
}
