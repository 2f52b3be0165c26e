/*
 * Declares a Tangram item view registered as "MaterialBGMView" that inflates item_material_bgm.
 * Its postBindView is empty, so this class binds no cell data.
 */
package com.yy.eco.ui.game.widget

import android.content.Context
import com.jubens.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.widgets.TBaseItemViewKt

class MaterialBGMView(context: Context) :
    TBaseItemViewKt(context, R.layout.item_material_bgm) {
    companion object{
        const val TYPE="MaterialBGMView"
    }
    override fun postBindView(itemData: BaseCell<*>?) {

    }
}
