/*
 * Reuses a follow-list row as a picker for the user to mention. Tapping the row posts an AtUser
 * built from the row's data on the "SelectUser" bus channel and then closes the screen with a back
 * press. On each bind the inherited follow button is hidden.
 */
package com.yy.eco.ui.comment.widget

import android.content.Context
import android.view.View
import android.widget.Button
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ktx.view.findActivity
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.comment.PostMediaObject
import com.yy.eco.ui.mine.widget.FollowItemView

class AtFollowItemView(context: Context) :FollowItemView(context) {

    companion object{
        const val TYPE = "AtFollowItemView"
    }

    override fun onRootViewClick(v: View, data: NetworkResponse.UserFollowVo) {
       //通知回去
        val user = PostMediaObject.AtUser().also {
            it.userId = data.userId
            it.userName = data.nickName
        }
        // The event is posted before the back press, so it is already sent when the picker screen
        // goes away.
        LiveEventBus.get<Any>("SelectUser").post(user)
        //finish掉
        findActivity().onBackPressed()
    }

    override fun postBindView(data: BaseCell<*>?) {
        super.postBindView(data)
        val btn = findViewById<Button>(R.id.btn_follow)
        btn.visibility = View.GONE
    }
}
