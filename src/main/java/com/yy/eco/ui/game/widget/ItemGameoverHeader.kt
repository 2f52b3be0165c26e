/*
 * Fills the game-over summary header from a GameFinishVo taken from the bound cell. It shows the
 * play duration, experience and gold (each as a bare number and as a labelled count), and the DM's
 * name, avatar and ID when DM info is present. All writes happen in postBindView. When the cell
 * carries no GameFinishVo, nothing is written and the views keep what they showed before.
 */
package com.yy.eco.ui.game.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.comm.widget.StrokeTextView
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import app.push.net.ViewUtils
import app.util.AppUtils

class ItemGameoverHeader(context: Context) :
        TBaseItemViewKt(context, com.jubens.R.layout.item_game_over_header) {
    override fun postBindView(data: BaseCell<*>?) {
        TDataHelper.getData(data, NetworkResponse.GameFinishVo::class.java)?.also {
            findViewById<TextView>(R.id.text_time).also { textView ->
                textView.text = AppUtils.formatDuration(it.playTime)
            }
            // Experience and gold each appear twice: the raw number goes on the stroked text
            // views, and a labelled count goes on the matching *_num views.
            findViewById<StrokeTextView>(R.id.text_exp).also { textView ->
                textView.text = it.experience.toString()
            }
            findViewById<StrokeTextView>(R.id.text_gold).also { textView ->
                textView.text = it.goldCoins.toString()
            }
            findViewById<TextView>(R.id.text_exp_num).also { textView ->
                textView.text = "经验X${it.experience}"
            }
            findViewById<TextView>(R.id.text_gold_num).also { textView ->
                textView.text = "金币X${it.goldCoins}"
            }

            it.dmInfo?.also { dmInfo ->
                //DM 是当前登录用户时显示本地昵称
                val dmUserId = dmInfo.userId
                val userId = UserCenter.getInstance().userId
                // The null check stops a missing DM id from matching the current user id. When the
                // ids do match, the locally stored nickname is shown instead of the one in the
                // response.
                if (dmUserId != null && dmUserId == userId) {
                    findViewById<TextView>(R.id.text_dm_name).also { textView ->
                        textView.text = UserCenter.getInstance().nickName
                    }
                } else {
                    findViewById<TextView>(R.id.text_dm_name).also { textView ->
                        textView.text = dmInfo.nickName
                    }
                }

                // The avatar falls back to the default circular role drawable when there is no
                // image.
                ViewUtils.loadImage(dmInfo.avatarUrl, findViewById<ImageView>(R.id.image_dm_avatar), com.jubens.R.drawable.ic_def_role_circle, true)
                // The ID row is filled and made visible only for a non-null userOpenId. When it is
                // null, the row's text and visibility are left as they were.
                if (dmInfo.userOpenId != null) {
                    findViewById<TextView>(R.id.text_dm_id).also { textView ->
                        textView.text = "ID：${dmInfo.userOpenId}"
                    }

                    findViewById<TextView>(R.id.text_dm_id).also { textView ->
                        textView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    companion object {
        const val TYPE = "ItemGameoverHeader"
    }

}
