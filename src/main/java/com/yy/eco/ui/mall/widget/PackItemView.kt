/*
 * Binds one backpack goods cell into item_pack: its icon, name, held count and an in-use tag
 * driven by inUse. Tapping the cell opens a PackGoodsDetailDialog for that goods on the hosting
 * activity's fragment manager.
 */
package com.yy.eco.ui.mall.widget

import com.push.net.setClickListener
import android.content.Context
import android.view.View
import android.widget.TextView
import app.mall.dialog.PackGoodsDetailDialog
import app.push.net.ViewUtils
import com.jubens.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.model.http.bean.NetworkResponse

class PackItemView(context: Context) : TBaseItemViewKt(context, R.layout.item_pack) {

    companion object {
        const val TYPE = "PackItemView"
    }


    override fun postBindView(item: BaseCell<*>?) {
        // A null result skips binding entirely, so the earlier content stays.
        val goods: NetworkResponse.GameMallGoodsVO? = TDataHelper.getData(item, NetworkResponse.GameMallGoodsVO::class.java)
        goods?.let {
            ViewUtils.loadImage(it.iconUrl, findViewById(R.id.image), 0, circle = false)
            findViewById<TextView>(R.id.text_name).text = it.goodsName
            findViewById<TextView>(R.id.text_num).text = "数量：${it.goodsNum}"
            // Only an inUse of 1 shows the tag, and any other value hides it. Both branches set
            // visibility, so no earlier bind's state survives.
            if (it.inUse == 1) {
                findViewById<TextView>(R.id.text_flag_use).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.text_flag_use).visibility = View.GONE
            }
            binding?.root?.let {
                it.setClickListener {
                    // The dialog goes under the tag GoodsDetailDialog, the same tag GoodsItemView
                    // uses for its own dialog.
                    PackGoodsDetailDialog(goods).show(ViewUtils.getActivity(this).supportFragmentManager, "GoodsDetailDialog")
                }
            }

        }
    }

}
