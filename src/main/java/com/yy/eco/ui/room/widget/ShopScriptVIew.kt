/*
 * Tangram item view registered under TYPE with the item_shop_script_view layout. Binding returns
 * early when the cell holds no ScriptAppletVo and otherwise sets no view content from it.
 */
package com.yy.eco.ui.room.widget

import android.content.Context
import com.jubens.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.model.http.bean.NetworkResponse

class ShopScriptVIew(context: Context) :
    TBaseItemViewKt( context, R.layout.item_shop_script_view) {
    companion object {
        const val TYPE = "ShopScriptVIew"
    }

    override fun postBindView(item: BaseCell<*>?) {
        val data =
            TDataHelper.getData(item, NetworkResponse.ScriptAppletVo::class.java) ?: return
    }
}
