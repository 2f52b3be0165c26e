/*
 * Binds a waiting player's avatar and nickname from a PlayerInfo cell, and opens PlayerInfoDialog
 * when the row is tapped.
 */
package com.yy.eco.ui.game.widget

import app.push.net.onClick
import android.content.Context
import com.jubens.R
import app.push.net.ViewUtils
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import app.util.AppUtils
import app.ui.binding.AvatarAnimBinding
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.GameViewModel
import app.room.dialog.PlayerInfoDialog

class ItemWaitUserView(context: Context) :
    TBaseItemViewKt(context, R.layout.item_wait_user_view) {
    companion object {
        const val TYPE = "ItemWaitUserView"
    }

    override fun postBindView(itemData: BaseCell<*>?) {
        val player = TDataHelper.getData(itemData, NetworkResponse.PlayerInfo::class.java)
        // The cell also carries the screen's view model, and this cast requires it to be a
        // GameViewModel.
        val viewModel = TDataHelper.getViewModel(itemData) as GameViewModel
        val binding = this.binding as AvatarAnimBinding
        binding.avatarAnim.loadAvatar(player.avatarUrl, R.drawable.ic_def_role_circle)
        binding.textName.text = player.nickname
        binding.root.onClick {
            // The room type is read from roomLiveData at click time, not at bind time. A null room
            // value at that moment throws.
            val dialog = PlayerInfoDialog(player, viewModel.roomLiveData.value!!.roomType)
            dialog.show(AppUtils.asAppActivity(context).supportFragmentManager, "RoomUserAvatarDialog")
        }
    }
}
