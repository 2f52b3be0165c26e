/*
 * Fills the action grid of a "mine" page that has store entries, giving each text view a click
 * handler that opens a fragment, a dialog or an H5 page after a token fetch. The handlers are
 * attached in postBindView, which runs when the Tangram cell is bound. Every handler that needs
 * data reads the MineFragmentViewModel taken from that cell when it is tapped, not when it is
 * bound, so the store list it uses is whatever the view model holds at that moment.
 */
package com.yy.eco.ui.mine.widget

import app.push.net.onClick
import android.content.Context
import android.os.Bundle
import app.game.ui.GameRoomHelper
import app.choosestatus.AccountSettingFragment
import app.choosestatus.DmHomepageFragment
import app.choosestatus.FeedbackFragment
import app.choosestatus.MyStoreListFragment
import app.mine.labels.CouponPageCallback
import app.mine.labels.HistoryPageCallback
import app.push.net.getActivity
import com.alibaba.fastjson.JSON
import com.jubens.R
import com.yy.comm.base.CommonActivity
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.mine.DMCommentListFragment
import com.yy.eco.ui.mine.MineFragmentViewModel
import com.tmall.wireless.tangram.structure.BaseCell
import kotlinx.android.synthetic.main.item_mine_dm_my_func.view.*

class MineDMFuncItemView(context: Context) : TBaseItemViewKt(context, R.layout.item_mine_dm_my_func) {

    override fun postBindView(itemData: BaseCell<*>) {
        // If the cell carries no MineFragmentViewModel, the method returns here and this bind
        // attaches no click handlers at all.
        val viewModel = (TDataHelper.getViewModel(itemData) as MineFragmentViewModel?)
        viewModel ?: return

        text_my_stores.onClick {
            CommonActivity.startFragment(context, MyStoreListFragment::class.java, Bundle().apply {
                // The store list is turned into a JSON string under the key "data" when the entry
                // is tapped, so the store page receives the list as it is at tap time.
                putString("data", JSON.toJSONString(viewModel.storeList))
            })
        }
        text_achievement.onClick {
            // Opens the DM homepage for the id of the user who is signed in, not for any id held
            // by the cell.
            DmHomepageFragment.launch(context, UserCenter.getInstance().getUserId())
        }
        text_setting.onClick {
            CommonActivity.startFragment(context, AccountSettingFragment::class.java, null)
        }
        text_customer.onClick {
            FeedbackFragment().show(getActivity(this).supportFragmentManager, "FeedbackFragment")
        }
        text_create_store.onClick {
            GameRoomHelper.fetchH5TokenForContext(it.context, null)
        }
        text_customer_comment.onClick {
            CommonActivity.startFragment(context, DMCommentListFragment::class.java, null)
        }
        text_coupon.onClick {
            // The coupon callback gets the storeId of the first store, or null when storeList is
            // null or empty. For example, stores [A, B] pass A's id.
            GameRoomHelper.fetchH5Token(CouponPageCallback(this, viewModel.storeList?.firstOrNull()?.storeId))
        }
        text_play_records.onClick {
            GameRoomHelper.fetchH5Token(HistoryPageCallback(this))
        }
    }

    companion object {
        const val TYPE = "MineDMFuncItemView"
    }
}
