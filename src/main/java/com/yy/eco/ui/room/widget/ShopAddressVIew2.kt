/*
 * Shows a StoreVO cell with the same item_shop_address_view layout as ShopAddressVIew, but sets
 * only the store name and always enables the status view. It attaches no checkbox state,
 * background or click handling.
 */
package com.yy.eco.ui.room.widget

import android.content.Context
import android.widget.TextView
import com.jubens.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.model.http.bean.NetworkResponse

class ShopAddressVIew2(context: Context) :
    TBaseItemViewKt( context, R.layout.item_shop_address_view) {
    companion object {
        const val TYPE = "ShopAddressVIew2"
    }
    override fun postBindView(item: BaseCell<*>?) {
        val data =
            TDataHelper.getData(item, NetworkResponse.StoreVO::class.java) ?: return

        findViewById<TextView>(R.id.text_shop).text = data.storeName
        findViewById<TextView>(R.id.text_status).isEnabled = true
    }
}
