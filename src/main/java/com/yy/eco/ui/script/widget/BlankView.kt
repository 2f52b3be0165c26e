/*
 * An item view with no data binding that only inflates layout_blank_view, identified by TYPE.
 */
package com.yy.eco.ui.script.widget

import android.content.Context
import com.jubens.R
import com.yy.comm.tangram.widgets.TBaseItemViewKt

class BlankView : TBaseItemViewKt {
    constructor(context: Context) : super(context, R.layout.layout_blank_view)

    companion object {
        const val TYPE = "BlankView"
    }
}
