/*
 * Fills the profile header from two sources. The nickname and the avatar image come from the
 * UserCenter singleton. The rank text, the progress figures, the avatar decoration and the DM flag
 * come from the view model's state. Tapping the avatar area opens the current user's DM homepage.
 */
package com.yy.eco.ui.mine.widget

import app.push.net.onClick
import android.content.Context
import android.view.View
import app.choosestatus.DmHomepageFragment
import com.jubens.R
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.mine.MineFragmentViewModel
import com.tmall.wireless.tangram.structure.BaseCell
import kotlinx.android.synthetic.main.item_mine_header.view.*

class MineHeaderItemView(context: Context) : TBaseItemViewKt(context, R.layout.item_mine_header) {

    override fun postBindView(itemData: BaseCell<*>) {
        val viewModel = (TDataHelper.getViewModel(itemData) as MineFragmentViewModel?)
        // Without a view model nothing is filled in and no tap handler is attached.
        viewModel ?: return
        text_nickname.text = UserCenter.getInstance().nickName
        text_rank.text = viewModel.state.avatarUrl
        // The progress text is built as "pageNum/pageSize", so 30 and 100 give "30/100". The same
        // two values set the progress bar's progress and max below.
        text_exp.text = StringBuilder().append(viewModel.state.pageNum).append('/')
                .append(viewModel.state.pageSize).toString()
        image_avatar.setDecorateImage(viewModel.state.keyword)
        // The DM flag shows only when lastUpdateTime is positive. A value of zero or less hides it
        // with GONE, so it takes no space in the layout.
        if (viewModel.state.lastUpdateTime > 0) {
            text_flag_dm.visibility = View.VISIBLE
        } else {
            text_flag_dm.visibility = View.GONE
        }
        pb_current.max = viewModel.state.pageSize
        pb_current.progress = viewModel.state.pageNum
        image_avatar.loadAvatar(UserCenter.getInstance().smallAvatarUrl, R.drawable.ic_flag_avatar)
        layout_avatar.onClick {
            context?.let {
                DmHomepageFragment.launch(it, UserCenter.getInstance().getUserId())
            }
        }
    }

    companion object {
        const val TYPE = "MineHeaderItemView"
    }
}
