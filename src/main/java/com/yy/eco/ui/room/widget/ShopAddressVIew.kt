/*
 * Binds a UserAffiliationStoreListVo cell as a selectable store row: the store name, a status view
 * that is enabled only for authStatus 2, and a checkbox plus background that follow the selected
 * flag. Tapping the row posts the cell's position minus one on the ShopAddressVIew_Selected
 * LiveEventBus channel and leaves the selection change to whoever observes that channel.
 */
package com.yy.eco.ui.room.widget

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.push.net.ViewUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.model.http.bean.NetworkResponse

class ShopAddressVIew(context: Context) :
    TBaseItemViewKt(context, R.layout.item_shop_address_view) {
    companion object {
        const val TYPE = "ShopAddressVIew"
    }

    override fun postBindView(item: BaseCell<*>?) {
        val data =
            TDataHelper.getData(item, NetworkResponse.UserAffiliationStoreListVo::class.java)
                ?: return
        findViewById<TextView>(R.id.text_shop).text = data.storeName
        findViewById<TextView>(R.id.text_status).isEnabled = data.authStatus == 2
        // Both branches set the checkbox and the background, so no state from an earlier bind
        // remains.
        if (data.selected) {
            findViewById<CheckBox>(R.id.checkbox).isChecked = true
            binding?.root?.setBackgroundResource(R.drawable.bg_fffaf0_color_round_8_stroke)

        } else {
            binding?.root?.setBackgroundResource(R.drawable.bg_white_color_stroke_round_8)
            findViewById<CheckBox>(R.id.checkbox).isChecked = false
        }
        binding?.root?.let { ViewUtils.onClick(it, SelectClickHandler(item)) }
    }

    /**
     * Holds the cell so the click can read its position; a cell at pos 3 posts 2.
     */
    private class SelectClickHandler(item: BaseCell<*>?) : Function1<View, Unit> {
        private val item = item

        override fun invoke(v: View) {
            LiveEventBus.get<Any>("ShopAddressVIew_Selected").post(item!!.pos - 1)
        }

    }
}
