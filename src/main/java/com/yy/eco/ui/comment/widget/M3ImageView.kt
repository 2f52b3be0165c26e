/*
 * A single row of three equal squares with 3dp gaps. Unlike the parent, it keeps all three in
 * imageViews.
 */
package com.yy.eco.ui.comment.widget

import android.content.Context
import android.util.AttributeSet

//一行3图
class M3ImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : M2ImageView(context, attrs, defStyleAttr) {

    override fun layoutChildren() {
        addSquareImage()
        addSpacer()
        addSquareImage()
        addSpacer()
        addSquareImage()
    }
}
