/*
 * Cell view for layout_h_script_card under the type "HScriptCard", with no binding code.
 */
package com.yy.eco.ui.mine.widget

import android.content.Context
import com.jubens.R
import com.yy.comm.tangram.widgets.TBaseItemViewKt

class HScriptCard(context: Context) : TBaseItemViewKt(context, R.layout.layout_h_script_card){

    companion object {
        val TYPE = "HScriptCard"
    }
}
