/*
 * Binds one backpack goods cell into item_game_pack, showing its icon, name and held count, and
 * lets the user make it the current selection. The selected cell position lives in the host
 * GamePackFragment's typeLiveData. The chosen goods and a quantity reset to 1 go into a
 * GameGoodsViewModel looked up from the hosting activity.
 */
package com.yy.eco.ui.mall.widget

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import app.push.net.ViewUtils
import com.jubens.R
import com.push.net.setClickListener
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.widget.GameGoodsViewModel
import com.yy.eco.ui.mall.GamePackFragment

class GamePackItemView(context: Context) : TBaseItemViewKt(context, R.layout.item_game_pack) {

    companion object {
        const val TYPE = "GamePackItemView"
    }


    override fun postBindView(item: BaseCell<*>?) {
        // A null result skips the whole bind, so the views keep their earlier content.
        val goods: NetworkResponse.GameMallGoodsVO? = TDataHelper.getData(item, NetworkResponse.GameMallGoodsVO::class.java)
        goods?.let {
            // Requires the card's view model to be a GamePackFragment; otherwise the cast throws.
            val viewModel = (TDataHelper.getViewModel(item) as GamePackFragment)
            val shareViewModel = ViewUtils.obtainViewModel(ViewUtils.getActivity(this), GameGoodsViewModel::class.java)
            ViewUtils.loadImage(it.iconUrl, findViewById(R.id.image), 0, circle = false)
            findViewById<TextView>(R.id.text_name).text = it.goodsName
            // The label is a fixed prefix followed by goodsNum, so a goodsNum of 5 ends the text
            // in 5.
            findViewById<TextView>(R.id.text_num).text = "数量：${it.goodsNum}"
            // Highlight the item whose position is the currently selected one
            if (viewModel.typeLiveData.value != item!!.pos) {
                // For example, with typeLiveData at 2, only the cell at pos 2 takes the _sel
                // background; a null value leaves every cell plain.
                findViewById<LinearLayout>(R.id.layout_good).setBackgroundResource(R.drawable.bg_goods_item_1)
            } else {
                findViewById<LinearLayout>(R.id.layout_good).setBackgroundResource(R.drawable.bg_goods_item_1_sel)
            }
            // With no binding, no click listener is set.
            binding?.root?.let {
                it.setClickListener {
                    // Select this item and reset the quantity to 1
                    if (viewModel.typeLiveData.value != item!!.pos) {
                        // The value is posted, not set, so the equality check above can pass twice
                        // for quick repeated taps.
                        viewModel.typeLiveData.postValue(item!!.pos)
                        shareViewModel.previousGoods = goods
                        shareViewModel.quantity.postValue(1)
                    }
                }
            }
        }
    }

}
