/*
 * Fixed title row for the mechanism section, registered under TYPE. Its layout shows no cell data,
 * so binding does nothing.
 */
package com.yy.eco.ui.game.widget

import android.content.Context
import com.jubens.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.widgets.TBaseItemViewKt

class MaterialMechanismTitleView(context: Context) : TBaseItemViewKt(context, R.layout.item_material_mechanism_title) {

    companion object {
        const val TYPE = "MaterialMechanismTitleView"
    }

    override fun postBindView(data: BaseCell<*>?) {
    }
}
