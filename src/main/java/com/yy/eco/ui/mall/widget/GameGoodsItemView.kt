/*
 * Binds one mall goods cell from a Tangram card into the item_game_goods layout and lets the user
 * make it the current selection. The selected cell position lives in the host GameMallFragment's
 * typeLiveData. The chosen goods and a quantity reset to 1 go into a GameGoodsViewModel looked up
 * from the hosting activity.
 */
package com.yy.eco.ui.mall.widget

import android.content.Context
import android.widget.ImageView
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
import com.yy.eco.ui.mall.GameMallFragment

class GameGoodsItemView(context: Context) : TBaseItemViewKt(context, R.layout.item_game_goods) {

    companion object {
        /**
         * A constant string equal to the class's simple name.
         */
        const val TYPE = "GameGoodsItemView"
    }


    override fun postBindView(item: BaseCell<*>?) {
        // getData gives null when the cell carries no goods. In that case nothing below runs and
        // the views keep whatever they showed before.
        val goods: NetworkResponse.GameMallGoodsVO? = TDataHelper.getData(item, NetworkResponse.GameMallGoodsVO::class.java)
        goods?.let {
            // Assumes the card's view model is a GameMallFragment; any other host makes this cast
            // throw ClassCastException.
            val viewModel = (TDataHelper.getViewModel(item) as GameMallFragment)
            // Looked up against the hosting activity, not the fragment.
            val shareViewModel = ViewUtils.obtainViewModel(ViewUtils.getActivity(this), GameGoodsViewModel::class.java)
            ViewUtils.loadImage(it.iconUrl, findViewById(R.id.image), 0, circle = false)
            findViewById<TextView>(R.id.text_name).text = it.goodsName
            findViewById<TextView>(R.id.text_cost).text = it.unitCost.toString()
            // A worthType of 1 shows ic_gold_2, and any other value, such as 0 or 2, shows
            // ic_star.
            if (it.worthType != 1) {
                findViewById<ImageView>(R.id.image_type).setImageResource(R.drawable.ic_star)
            } else {
                findViewById<ImageView>(R.id.image_type).setImageResource(R.drawable.ic_gold_2)
            }
            // Highlight the item whose position is the currently selected one
            if (viewModel.typeLiveData.value != item!!.pos) {
                // For example, with typeLiveData at 3, the cell at pos 3 gets the _sel background
                // and every other cell gets the plain one. A null value matches no position, so no
                // cell is highlighted.
                findViewById<LinearLayout>(R.id.layout_good).setBackgroundResource(R.drawable.bg_goods_item_1)
            } else {
                findViewById<LinearLayout>(R.id.layout_good).setBackgroundResource(R.drawable.bg_goods_item_1_sel)
            }
            // If binding is null, no click listener is attached and taps do nothing.
            binding?.root?.let {
                it.setClickListener {
                    // Select this item and reset the quantity to 1
                    if (viewModel.typeLiveData.value != item!!.pos) {
                        // postValue dispatches later on the main thread, so a second tap before
                        // delivery still sees the old value and posts again.
                        viewModel.typeLiveData.postValue(item!!.pos)
                        // selectedGoods changes at once, while the new position and the quantity
                        // arrive only when the posted values are dispatched.
                        shareViewModel.selectedGoods = goods
                        shareViewModel.quantity.postValue(1)
                    }
                }
            }

        }
    }

}
