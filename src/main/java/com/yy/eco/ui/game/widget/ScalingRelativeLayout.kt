/*
 * Wraps a RelativeLayout whose width can be set from code after it has been laid out.
 */
package com.yy.eco.ui.game.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** 可动态设置宽度的 RelativeLayout */
class ScalingRelativeLayout : RelativeLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Needs layout params to exist already. Assigning them back makes the view request a new
     * layout, so the width takes effect.
     */
    fun setLayoutWidth(width: Int) {
        val viewGroupLP = layoutParams

        viewGroupLP.width = width

        layoutParams = viewGroupLP
    }

}
