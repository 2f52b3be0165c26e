/*
 * Binds one store member row from a StoreMemberListVO, showing the avatar, nickname, last session
 * time and DM badge. Tapping the row fetches an H5 token to open that member's detail page.
 */
package com.yy.eco.ui.mine.widget

import app.push.net.onClick
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.mine.labels.DmDetailPageOpener
import app.game.ui.GameRoomHelper
import app.push.net.loadImage
import app.util.AppUtils
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.oss.AliyunHelper
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.R
import com.yy.eco.model.http.bean.StoreMemberListVO

class StoreDMView(context:Context) : TBaseItemViewKt(context, com.jubens.R.layout.item_store_dm) {
    companion object{
        const val TYPE = "StoreDMView"
    }
    override fun postBindView(data: BaseCell<*>) {
        // If the cell holds no StoreMemberListVO, nothing is bound.
        val item = TDataHelper.getData(data, StoreMemberListVO::class.java) ?: return

        // userAvatarUrl is a storage key, which AliyunHelper turns into a URL; 0 is given as the
        // placeholder.
        loadImage(
            AliyunHelper.getInstance().getUrlFromKey(item.userAvatarUrl),
            findViewById<ImageView>(R.id.image_avatar),
            0,
            true
        )
        //名称
        findViewById<TextView>(R.id.text_name).run {
            text = "${item.userNickName}"
        }
        //时间
        findViewById<TextView>(R.id.text_time).run {
            // A value of 0 or less hides the line. A positive value is formatted to the minute
            // after the prefix.
            if (item.recentOpenDate > 0) {
                text = "最近开本：" + AppUtils.formatDateMinute(item.recentOpenDate)
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        //DM角标
        findViewById<TextView>(R.id.text_dm).run {
            // Only role 10 gets the manager label; every other role, 20 included, shows plain DM.
            val dmManager = item.storeRole == 10
            text = if (dmManager) "DM管理员" else "DM"
        }
        binding?.root?.onClick {
            GameRoomHelper.fetchH5Token(DmDetailPageOpener(context, item))
        }
    }
}
