/*
 * A static title row that only inflates its layout and adds no binding of its own.
 */
package com.yy.eco.ui.script.widget

import android.content.Context
import com.jubens.R
import com.yy.comm.tangram.widgets.TBaseItemViewKt

class ScriptTitleItemView(context: Context) :
    TBaseItemViewKt(context, R.layout.item_script_title) {
    companion object {
        const val TYPE = "ScriptTitleItemView"
    }
}
