/*
 * Row for one followed user. postBindView reads a UserFollowVo from the cell, shows the avatar and
 * nickname, styles the follow button from followStatus and sets two click handlers. The button
 * sends a follow-or-cancel request and hands the reply to FollowToggleConsumer, together with this
 * view and the data, through FollowToggleClick. A tap elsewhere on the root goes to
 * onRootViewClick, which subclasses may override and which by default opens the user's homepage.
 */
package com.yy.eco.ui.mine.widget

import android.content.Context
import android.view.View
import app.choosestatus.UserHomepageFragment2
import app.mine.labels.FollowToggleClick
import app.mine.labels.FollowToggleConsumer
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.util.AppUtils
import app.util.SafeObserver
import com.jubens.R
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.tmall.wireless.tangram.structure.BaseCell
import kotlinx.android.synthetic.main.item_follow_view.view.*

open class FollowItemView(context: Context) :
    TBaseItemViewKt(context, R.layout.item_follow_view) {

    companion object {
        val TYPE = "FollowItemView"
    }

    override fun postBindView(item: BaseCell<*>?) {
        // When getData yields null, the method returns before touching any view or listener, so a
        // recycled view keeps its earlier content and clicks.
        val data =
            TDataHelper.getData(item, NetworkResponse.UserFollowVo::class.java) ?: return

      ViewUtils.loadImage(data.avatarUrl, image, R.drawable.ic_def_avatar, true)
      text_name.text =data.nickName
        setFollow(data.followStatus)
        ViewUtils.onClick(btn_follow) {
            RequestSender.sendRequest(
                NetworkRequest.followOrCancelUserReq().also {
                    // The flag comes from the status of the data captured at bind time. Example:
                    // status 0 sends 1, and status 1 sends 0.
                    it.followFlag = if (data.followStatus == 0) 1 else 0
                    it.followUser = data.userId
                },
                NetworkResponse.followOrCancelUserResp::class.java
            )
                .subscribe(
                    SafeObserver(
                        FollowToggleConsumer(FollowToggleClick(this@FollowItemView, data))
                    )
                )
        }
        binding?.root?.let { root ->
            ViewUtils.onClick(root) {
                onRootViewClick(it, data)
            }
        }
    }

    open fun onRootViewClick(v: View, data: NetworkResponse.UserFollowVo){
        UserHomepageFragment2.launch(context, data.userId)
    }


    // A status of 0 gets the follow-prompt style, and any non-zero value gets the already-followed
    // style.
    fun setFollow(follow: Int) {
        if (follow == 0) {
            btn_follow.text = "关注"
            btn_follow.setTextColor(AppUtils.getColor2(R.color.theme_text_color_131419))
            btn_follow.setBackgroundResource(R.drawable.bg_theme_color_round_gradient_10)
        } else {
            btn_follow.text = "已关注"
            btn_follow.setTextColor(AppUtils.getColor2(R.color.text_gray_color_A9AEB4))
            btn_follow.setBackgroundResource(R.drawable.bg_f3f6f7_color_round_12)
        }
    }
}
