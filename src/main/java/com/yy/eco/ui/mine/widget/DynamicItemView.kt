/*
 * Cell view for item_dynamic_view under the type "DynamicItemView", with no binding code of its
 * own.
 */
package com.yy.eco.ui.mine.widget

import android.content.Context
import com.jubens.R
import com.yy.comm.tangram.widgets.TBaseItemViewKt

class DynamicItemView(context: Context) : TBaseItemViewKt(context, R.layout.item_dynamic_view) {

    companion object {
        val TYPE = "DynamicItemView"
    }
}
