/*
 * Fixed title row for text material, registered under TYPE. Binding leaves the layout unchanged.
 */
package com.yy.eco.ui.game.widget

import android.content.Context
import com.jubens.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.widgets.TBaseItemViewKt

class MaterialTextTitleView(context: Context) : TBaseItemViewKt(context, R.layout.item_material_text_title) {

    companion object {
        const val TYPE = "MaterialTextTitleView"
    }

    override fun postBindView(data: BaseCell<*>?) {
    }
}
