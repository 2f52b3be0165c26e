/*
 * Fills an action grid that has no store entries: settings, creating a store, feedback, the user's
 * own comments, coupons and play records. Each handler opens a fragment through CommonActivity,
 * shows the feedback dialog, or fetches an H5 token. Unlike MineDMFuncItemView, binding does not
 * stop when the cell has no view model, so the handlers are attached in every case.
 */
package com.yy.eco.ui.mine.widget

import app.push.net.onClick
import android.content.Context
import app.game.ui.GameRoomHelper
import app.game.ui.PlayRecordFragment
import app.choosestatus.AccountSettingFragment
import app.choosestatus.FeedbackFragment
import app.push.net.getActivity
import com.jubens.R
import com.yy.comm.base.CommonActivity
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.ui.mine.MineCommentListFragment
import com.yy.eco.ui.mine.MineFragmentViewModel
import com.tmall.wireless.tangram.structure.BaseCell
import kotlinx.android.synthetic.main.item_mine_my_func.view.*

class MineFuncItemView(context: Context) : TBaseItemViewKt(context, R.layout.item_mine_my_func) {

    override fun postBindView(itemData: BaseCell<*>) {
        val viewModel = (TDataHelper.getViewModel(itemData) as MineFragmentViewModel?)

        text_setting.onClick {
            CommonActivity.startFragment(context, AccountSettingFragment::class.java, null)
        }
        text_create_store.onClick {
            GameRoomHelper.fetchH5TokenForContext(it.context, null)
        }
        text_customer.onClick {
            FeedbackFragment().show(getActivity(this).supportFragmentManager, "FeedbackFragment")
        }
        text_my_comment.onClick {
            CommonActivity.startFragment(context, MineCommentListFragment::class.java, null)
        }
        text_coupon.onClick {
            // Coupons open in the generic CommFragment host, which receives the CouponTypeFragment
            // class name under "modeClassName". No store id or token fetch is involved here,
            // unlike the DM layout.
            CommonActivity.startFragment(context, app.comm.web.CommFragment::class.java, android.os.Bundle().apply {
                putString("modeClassName", com.yy.eco.ui.mine.CouponTypeFragment::class.java.name)
            })
        }
        text_play_records.onClick {
            // Play records open as a native fragment here, while the DM layout reaches them
            // through HistoryPageCallback after an H5 token fetch.
            CommonActivity.startFragment(context, PlayRecordFragment::class.java, null)
        }
    }

    companion object {
        const val TYPE = "MineFuncItemView"
    }
}
