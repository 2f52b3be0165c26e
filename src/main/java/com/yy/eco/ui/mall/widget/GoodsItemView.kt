/*
 * Binds one mall goods cell into item_goods: its icon, name, unit cost with a currency icon picked
 * from worthType, and an optional tag chosen by operationLabel. Tapping the cell opens a
 * GoodsDetailDialog for that goods on the hosting activity's fragment manager. It keeps no
 * selection state.
 */
package com.yy.eco.ui.mall.widget

import com.push.net.setClickListener
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.mall.dialog.GoodsDetailDialog
import app.push.net.ViewUtils
import com.jubens.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.model.http.bean.NetworkResponse

class GoodsItemView(context: Context) : TBaseItemViewKt(context, R.layout.item_goods) {

    companion object {
        const val TYPE = "GoodsItemView"
    }


    override fun postBindView(item: BaseCell<*>?) {
        // When the cell has no goods data, nothing is bound and no click listener is set.
        val goods: NetworkResponse.GameMallGoodsVO? = TDataHelper.getData(item, NetworkResponse.GameMallGoodsVO::class.java)
        goods?.let {
            ViewUtils.loadImage(it.iconUrl, findViewById(R.id.image), 0, circle = false)
            findViewById<TextView>(R.id.text_name).text = it.goodsName
            findViewById<TextView>(R.id.text_cost).text = it.unitCost.toString()
            // A worthType of 1 picks ic_gold_2, and every other value picks ic_star.
            if (it.worthType != 1) {
                findViewById<ImageView>(R.id.image_type).setImageResource(R.drawable.ic_star)
            } else {
                findViewById<ImageView>(R.id.image_type).setImageResource(R.drawable.ic_gold_2)
            }
            // An operationLabel of 0 hides the tag, while 1 and 2 show it with their own text and
            // background. Any other value matches no branch, so the tag keeps the visibility, text
            // and background from an earlier bind.
            when (it.operationLabel) {
                0 -> {
                    findViewById<TextView>(R.id.text_flag).visibility = View.GONE
                }

                1 -> {
                    findViewById<TextView>(R.id.text_flag).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.text_flag).text = "推荐"
                    findViewById<TextView>(R.id.text_flag).setBackgroundResource(R.drawable.bg_hot_color)
                }

                2 -> {
                    findViewById<TextView>(R.id.text_flag).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.text_flag).text = "热卖"
                    findViewById<TextView>(R.id.text_flag).setBackgroundResource(R.drawable.bg_discount_color)
                }

            }
            binding?.root?.let {
                it.setClickListener {
                    // Each tap builds a new dialog around the goods captured at bind time and
                    // shows it under the tag GoodsDetailDialog.
                    GoodsDetailDialog(goods).show(ViewUtils.getActivity(this).supportFragmentManager, "GoodsDetailDialog")
                }
            }

        }
    }

}
